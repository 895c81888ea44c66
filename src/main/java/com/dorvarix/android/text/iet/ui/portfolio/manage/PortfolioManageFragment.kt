/*
 * Lets the user manage their portfolios: list them, reorder them by dragging, rename one in place,
 * delete one, and add one through a dialog. onViewCreated first builds the callbacks and then
 * starts the fetch, because the adapter that setRecyclerView creates from the fetched list needs
 * those callbacks. Each edit is a PortfolioViewModel call whose flow is collected in
 * lifecycleScope. A successful add, rename, delete or reorder sets isPortfolioListChange. A
 * successful add or delete, and a failed rename, fetch the list again, which rebuilds the adapter.
 * The add button and setRecyclerView both stop the list at four portfolios.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.portfolio.manage.ManageAdapter
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.GroupManageItemBinding
import com.dorvarix.news.databinding.ManageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import github.nisrulz.recyclerviewhelper.RVHAdapter
import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hilt injects firebaseLogUtil and preferencesUtils, and the viewModels() delegate scopes
 * portfolioViewModel to this fragment. loginUtil is used throughout to split logged-in behaviour
 * from guest behaviour.
 */
@AndroidEntryPoint
class PortfolioManageFragment : Hilt_PortfolioManageFragment() {
    private lateinit var binding: ManageFragmentBinding
    lateinit var mContext: Context
    var pd: ProgressDialog? = null

    // View Model
    val TAG = "PortfolioManageFragment"
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var manageAdapter: ManageAdapter

    private lateinit var rvhCallback: ManageAdapter.RVHCallback

    private lateinit var onClickCallback: ManageAdapter.PortfolioOnClickCallBack

    private var helper: ItemTouchHelper? = null

    private var isNewPortfolio: Boolean = false
    /**
     * Set to true after a successful add, rename, delete or reorder. Nothing in this class sets it
     * back to false.
     */
    var isPortfolioListChange = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context already set by newInstance is kept, so onAttach only fills it in when the
        // fragment was created some other way.
        if (!::mContext.isInitialized) mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ManageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCallBack()
        initFetch()
    }

    override fun lazyLoad() {}

    private fun initView() {
        binding.addButtonText.text = resources.getString(R.string.add_portfolio_action)
        binding.addButton.setOnClickListener {
            if (loginUtil.isLogin()) {
                // The same limit of four hides the add button in setRecyclerView. The toast text
                // has its {R1} placeholder replaced by that limit.
                if (portfolioViewModel.portfolioList.size >= 4) {
                    Toast.makeText(mContext, resources.getString(R.string.add_portfolio_reach_max).replace("{R1}", "4"), Toast.LENGTH_SHORT).show()
                } else {
                    popupAddPortfolioListBox()
                }
            } else {
                // Guests cannot add a portfolio. They get a dialog offering login, register and an
                // understood button instead.
                val alertDialogUtil = AlertDialogUtil(mContext, mContext.resources.getString(R.string.alert_login_stock_text), true)
                val buttonList = ArrayList<AlertDialogUtil.AlertButton>()
                buttonList.add(
                    alertDialogUtil.loginButton,
                )
                buttonList.add(alertDialogUtil.registerButton)
                buttonList.add(
                    alertDialogUtil.understoodButton,
                )
                alertDialogUtil.setButton(buttonList)
                alertDialogUtil.showDialog()
            }
        }
    }

    private fun initCallBack() {
        rvhCallback = object : ManageAdapter.RVHCallback {
            override fun swap(from: Int, to: Int) {
                // The row is moved on screen at once with notifyItemMoved, without waiting for the
                // stored order to update in the launched coroutine.
                lifecycleScope.launch {
                    swapPortfolios(from, to)
                }
                manageAdapter.notifyItemMoved(from, to)
            }

            override fun remove(position: Int, stock: Stock) {
            }
        }

        onClickCallback = object : ManageAdapter.PortfolioOnClickCallBack {
            override fun onClickChangeName(portfolio: Portfolio, binding: GroupManageItemBinding) {
                Log.d(TAG, "portfolio:$portfolio")

                // Makes the row's name field editable, focuses it, puts the cursor at the end of
                // the current name and asks for the soft keyboard.
                binding.name.apply {
                    isEnabled = true
                    requestFocus()
                    setSelection(text.length)
                    val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.name, InputMethodManager.SHOW_IMPLICIT)
                }
                // Registered on every rename tap. setOnEditorActionListener holds one listener, so
                // a later tap replaces the earlier one and its captured portfolio.
                binding.name.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // Only the send action ends editing. The field is locked again before the
                        // new name is submitted.
                        binding.name.apply {
                            clearFocus()
                            isEnabled = false
                        }
                        try {
                            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v.windowToken, 0)

                            val name = binding.name.text.toString()
                            // The request runs in the fragment's lifecycleScope, not in the
                            // listener, so the result collector can reach the fragment's fields.
                            this@PortfolioManageFragment.lifecycleScope.launch {
                                // Logged-in users send the name URL-encoded
                                val encodedName = if (loginUtil.isLogin()) URLEncoder.encode(name, "UTF-8") else name
                                portfolioViewModel
                                    .changePortfolioName(
                                        portfolio.portfolioId,
                                        encodedName,
                                    ).collect(changePortfolioNameCollector(this@PortfolioManageFragment))
                            }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }

                    // Returning false reports the action as not consumed, so the editor's default
                    // handling still runs.
                    false
                }
            }

            override fun onDeletePortfolio(portfolio: Portfolio, binding: GroupManageItemBinding) {
                Log.d(TAG, "onDeletePortfolio:$portfolio")
                // deletePortfolio suspends while it collects the delete result, so it runs in its
                // own coroutine.
                lifecycleScope.launch { deletePortfolio(portfolio) }
            }
        }
    }

    private fun popupAddPortfolioListBox() {
        Log.d(TAG, "Add Btn click")
        // The input layout is inflated without a parent because AlertDialogUtil places it through
        // setContentView.
        val addView = LayoutInflater.from(mContext).inflate(R.layout.add_portfolio_edit_text, null)
        val alertDialogUtil = AlertDialogUtil(mContext, resources.getString(R.string.add_portfolio_action), false)
        val edit = addView.findViewById<EditText>(R.id.edit)
        edit.setSelection(edit.text.length)
        alertDialogUtil.dismissCallBack =
            object : AlertDialogUtil.DismissCallBack {
                override fun onDismiss() {
                    Log.d(TAG, "onDismiss")
                }
            }
        val buttonLs = ArrayList<AlertDialogUtil.AlertButton>()
        val leftButton =
            AlertDialogUtil.AlertButton(
                "取消",
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "liftButton onclick")
                        alertDialogUtil.dismiss()
                    }
                },
            )
        val rightButton =
            AlertDialogUtil.AlertButton(
                "確定",
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        // With an empty field, the confirm button does nothing and the dialog
                        // stays open.
                        if (edit.text.isNotEmpty()) {
                            // When not logged in, confirm only dismisses the dialog and nothing is
                            // added.
                            if (loginUtil.isLogin()) {
                                val groupName = edit.text.toString().trim()
                                // A name of only spaces, such as "   ", passes the isNotEmpty
                                // check but trims to "". It returns before dismiss, so the dialog
                                // stays open.
                                if (groupName.isEmpty()) return
                                addPortfolio(groupName, "dl")
                                Log.d(TAG, "rightButton onclick")
                            }
                            alertDialogUtil.dismiss()
                        }
                    }
                },
            )
        val contentLayout = ArrayList<View>()
        contentLayout.add(addView)
        buttonLs.add(leftButton)
        buttonLs.add(rightButton)
        // Both buttons are given the same gray before the buttons and content are attached and the
        // dialog is shown.
        alertDialogUtil.setLeftButtonColor(R.color.gray_6C6B6B)
        alertDialogUtil.setRightButtonColor(R.color.gray_6C6B6B)
        alertDialogUtil.setButton(buttonLs)
        alertDialogUtil.setContentView(contentLayout)
        alertDialogUtil.showDialog()
    }

    private fun initFetch() {
        lifecycleScope.launch {
            // Every Success emitted by this flow rebuilds the adapter through
            // portfolioListCollector. The add, delete and failed-rename paths call this again to
            // refresh the screen.
            portfolioViewModel.fetchPortfolioList().collect(portfolioListCollector(this@PortfolioManageFragment))
        }
    }

    private fun setRecyclerView() {
        // Hides the add button once four or more portfolios exist, and shows it again after a
        // delete brings the count below four.
        binding.addButton.visibility = if (portfolioViewModel.portfolioList.size >= 4) View.GONE else View.VISIBLE
        // A new adapter is created on every fetch over the view model's portfolioList, with the
        // callbacks built in initCallBack. Those callbacks must therefore exist before the first
        // fetch completes.
        manageAdapter =
            ManageAdapter(
                mContext,
                portfolioViewModel.portfolioList,
                requireActivity() as Activity,
                "1",
                rvhCallback,
                onClickCallback,
                loginUtil.isLogin(),
            )
        // The layout manager is recreated together with the adapter, so each refresh replaces both
        // on the RecyclerView.
        linearLayoutManager = LinearLayoutManager(activity)
        binding.manageRecycleView.layoutManager = linearLayoutManager
        binding.manageRecycleView.adapter = manageAdapter
        // Drag events from this touch helper reach the adapter, which reports moves through
        // rvhCallback.swap.
        val callback: ItemTouchHelper.Callback =
            RVHItemTouchHelperCallback(
                manageAdapter as RVHAdapter,
                true,
                false,
                false,
            )
        helper?.attachToRecyclerView(null)
        helper = ItemTouchHelper(callback)
        // A new ItemTouchHelper is attached on every call to setRecyclerView; the previous one is detached first.
        helper!!.attachToRecyclerView(binding.manageRecycleView)
    }

    private fun addPortfolio(portfolioName: String, groupId: String) {
        Log.d("PortfolioDetailFragment", "addPortfolio")
        // The name is always URL-encoded as UTF-8 here. For example, "My Stocks" is sent as
        // "My+Stocks", because URLEncoder encodes a space as '+'.
        val encodedName = URLEncoder.encode(portfolioName, "UTF-8").toString()
        lifecycleScope.launch {
            portfolioViewModel.addPortfolio(encodedName, groupId).collect(addPortfolioCollector(this@PortfolioManageFragment))
        }
    }

    /**
     * Shows the portfolios once they are read; a failed read leaves the list as it was.
     */
    private fun portfolioListCollector(fragment: PortfolioManageFragment) =
        FlowCollector<Result<List<Portfolio>>> { result ->
            if (result is Result.Success) {
                fragment.setRecyclerView()
            }
        }

    /**
     * A new portfolio reads the list again and marks it changed; a failure shows a toast.
     */
    private fun addPortfolioCollector(fragment: PortfolioManageFragment) =
        FlowCollector<Result<String>> { result ->
            when (result) {
                is Result.Success -> {
                    // A Success whose data is the string "fail" is treated like an Error and shows
                    // the same toast.
                    if (result.data == "fail") {
                        Toast.makeText(fragment.mContext, "新增組合錯誤", Toast.LENGTH_SHORT).show()
                    } else {
                        fragment.isPortfolioListChange = true
                        // Fetching again rebuilds the adapter with the new portfolio and
                        // recomputes whether the add button is shown.
                        fragment.initFetch()
                    }
                }
                is Result.Error -> Toast.makeText(fragment.mContext, "新增組合錯誤", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }

    /**
     * A saved name marks the list changed; a name that could not be saved shows a toast and the
     * list is read again, so the row shows the stored name.
     */
    private fun changePortfolioNameCollector(fragment: PortfolioManageFragment) =
        FlowCollector<Result<Boolean>> { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data) {
                        fragment.isPortfolioListChange = true
                    } else {
                        Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                        fragment.initFetch()
                    }
                }
                is Result.Error -> {
                    Toast.makeText(fragment.mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                    fragment.initFetch()
                }
                else -> {}
            }
        }

    /**
     * Deletes the portfolio, then reads the list again; a failure shows a toast.
     */
    private suspend fun deletePortfolio(portfolio: Portfolio) {
        // The collect runs in the coroutine launched by onDeletePortfolio. A Success with false
        // and an Error show the same toast and keep the current list.
        portfolioViewModel.deletePortfolio(portfolio).collect { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data) {
                        isPortfolioListChange = true
                        // The deleted row disappears only when the list is fetched again and the
                        // adapter is rebuilt.
                        initFetch()
                    } else {
                        Toast.makeText(mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                    }
                }
                is Result.Error -> Toast.makeText(mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    /**
     * Stores the new order of the portfolio moved from one row to another; the row has already
     * moved on screen.
     */
    private suspend fun swapPortfolios(from: Int, to: Int) {
        // from and to are the adapter positions passed to rvhCallback.swap. Only a Success
        // carrying true sets isPortfolioListChange, and any other result is ignored.
        portfolioViewModel.updatePortfolioOrder(from, to).collect { result ->
            if (result is Result.Success && result.data) {
                isPortfolioListChange = true
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with its context already set, before it is attached.
         */
        fun newInstance(mContext: Context): PortfolioManageFragment {
            val newInstance = PortfolioManageFragment()
            // mContext is assigned here, or in onAttach when the fragment is recreated without it.
            // Toasts, dialogs and the adapter all read it.
            newInstance.mContext = mContext
            return newInstance
        }
    }
}
