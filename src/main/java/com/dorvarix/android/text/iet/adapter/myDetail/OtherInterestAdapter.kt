/*
 * Shows a user's other interest topics as tappable chips in a RecyclerView, capped at max topic
 * chips and followed by one trailing "more topics" chip. A tap first checks login: guests go to
 * the login screen. For a logged-in user, the trailing chip opens the topic editor through the
 * hosting MyDetailFragment with request code 202. A topic chip runs a background task that adds
 * that topic by id for this device, then opens the topic news screen with request code 201. Every
 * tap, whatever its outcome, also logs an analytics event.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask
import com.dorvarix.android.text.iet.model.myDetail.OtherInterest
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsActivity
import com.dorvarix.android.text.iet.ui.member.personal.topic.edit.CustomMyTopickActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

class OtherInterestAdapter(
    private val context: Context,
    private val mFragment: Fragment,
    private var otherInterestList: List<OtherInterest>,
    private var max: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently tapped topic name.
     */
    private var name =""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.other_interest_item, parent, false)


        return OtherInterestViewHolder(view)
    }

    /**
     * Adds one slot for the trailing "more" chip. For example, 5 topics with max 3 gives 4 items,
     * and 2 topics with max 3 gives 3 items.
     */
    override fun getItemCount(): Int {
         return if (otherInterestList.size > max) {
             max+1
        } else {
            otherInterestList.size+1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtherInterestViewHolder) {
            if (position == max || position >= otherInterestList.size) {
                holder.interestTextView.text ="+ 更多主題"
            } else {
                val interestItem = otherInterestList[position].name
                holder.interestTextView.text = "#$interestItem"

            }

            holder.interestCardView.setOnClickListener {
                if (LoginUtils.isLogin(context)) {

                    if (position == max || position >= otherInterestList.size) {
                        val intent = Intent(context, CustomMyTopickActivity::class.java)
                        (mFragment as MyDetailFragment).startActivityForResult(
                            intent,
                            202
                        )
                    } else {
                        val topicName = "${otherInterestList[position].name}"
                        name = topicName
                        // The callback runs once the task finishes. A null result shows the
                        // failure toast, but the topic news screen opens in either case.
                        MyNewsAddUserSelectNewsAsyncTask(
                            {
                                if (it != null) {
                                    Toast.makeText(context, "已添加$topicName", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, "添加失敗", Toast.LENGTH_SHORT).show()
                                }
                                val intent = Intent(context, MyTopicNewsActivity::class.java)
                                intent.putExtra("isAdded", true)
                                // Passes the tapped topic's name so the opened screen can scroll
                                // to it.
                                intent.putExtra("scrollToTopicName", otherInterestList[position].name)
                                // If starting through the fragment throws, for example when the
                                // cast fails, the activity is started directly from the context,
                                // and no request code 201 result comes back.
                                try {
                                    (mFragment as MyDetailFragment).startActivityForResult(
                                        intent,
                                        201
                                    )
                                } catch (e: Exception) {
                                    context.startActivity(intent)
                                }
                            },
                            SystemUtils.getUUID(context),
                            "${otherInterestList[position].id}",
                            true
                        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    }
                } else {
                    val intent = Intent(context, UserLoginRegActivity::class.java)
                    (context as Activity).startActivity(intent)
                }
                // Runs after every branch, including the redirect for guests.
                saveFirebaseAnalytics(context)
            }
        }
    }

    class OtherInterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val interestTextView: TextView = itemView.findViewById(R.id.interestTextView)
        val interestCardView: CardView = itemView.findViewById(R.id.interestCardView)
    }

    /**
     * Logs the my_feed_edit event with fixed screen, content type and tab parameters.
     */
    private fun saveFirebaseAnalytics(context: Context){
        val firebaseHelper : FirebaseLogHelper = FirebaseLogHelper(context)
        firebaseHelper.putString("screen_name", "mine")
        firebaseHelper.putString("content_type", "article")
        firebaseHelper.putString("bot_tab", "我的")
        firebaseHelper.logEvent("my_feed_edit")
    }

}
