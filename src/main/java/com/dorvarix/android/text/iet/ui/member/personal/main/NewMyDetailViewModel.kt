/*
 * Supplies the loyalty data for the personal detail screen. It reads the user balance as a Flow,
 * falling back to zeros on error. It completes the check-in mission by requesting a ticket and
 * then completing the mission with it, posting the outcome to LiveData. It builds a seven-day
 * sign-in model from the missions list and decides from product tags and the manual product list
 * whether a limited-time product is shown. The two createSignInMission overloads write separate
 * LiveData pairs and use separate exception handlers, while getProductList and
 * getLimitedTimeOfferIcon both write _isLimitedTimeProduct.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.mapper.Mapper
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyManualProduct
import com.dorvarix.android.text.iet.model.loyalty.misson.CouponsItem
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserBalance
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.model.myNews.SignInfo
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PlatformEnv
import com.dorvarix.android.text.iet.util.login.LoginUtil

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMyDetailViewModel @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo,
    private val mainContentRepo: MainContentRepo,
    private val mapToLoyaltyMission: Mapper<LoyaltyMissionsList, LoyaltyMission>,
    private val communityGraphqlRepo: CommunityGraphqlRepository,
    private val jwtUtil: JWTUtil,
    private val menuRepo: MenuRepo,
    loginUtil: LoginUtil

) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {


    companion object {
        /**
         * Matched against each mission's missionType to pick the check-in mission in
         * createSignInMission and getMyDetailSignModel.
         */
        const val CHECKIN = "checkin"
    }

    /**
     * Set to true before the balance call and to false only if that call throws, so it also reads
     * true while the call is still running.
     */
    var lastUpdateSuccess : Boolean = false

    /**
     * Outcome of the no-argument createSignInMission. It is true only when completion returns
     * status "success". It is false on an empty ticket, any ApiResult.Failure, another status, or
     * an exception caught by coroutineExceptionHandler.
     */
    var _completeMission : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val completeMission = _completeMission

    /**
     * Set with value rather than postValue just before _completeMission posts true, so observers
     * of completeMission already find the point in place.
     */
    private var _missionPoint : MutableLiveData<String> = MutableLiveData<String>()
    val missionPoint = _missionPoint

    /**
     * Counterparts written only by createSignInMission(missionId, point).
     */
    private var _oneTimeCompleteMission : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val oneTimeCompleteMission = _oneTimeCompleteMission

    private var _oneTimeMissionPoint : MutableLiveData<String> = MutableLiveData<String>()
    val oneTimeMissionPoint = _oneTimeMissionPoint

    /**
     * The check-in mission, posted each time the sign-in summary is read.
     */
    val checkInMission = MutableLiveData<CouponsItem>()

    /**
     * Starts false. getProductList sets it to true when the limited-time tag is found, and
     * getLimitedTimeOfferIcon sets it back to false when the manual list type is "product".
     */
    private val _isLimitedTimeProduct = MutableLiveData<Boolean>(false)
    val isLimitedTimeProduct = _isLimitedTimeProduct

    private val _limitedTimeIcon = MutableLiveData<LoyaltyManualProduct>()
    val limitedTimeIcon = _limitedTimeIcon


    /**
     * Cold flow: each collection calls the repository once and emits exactly one balance.
     * CancellationException is rethrown so a cancelled collector is not turned into the zero
     * fallback. Any other exception emits a balance of zeros with the map {"0": 0}.
     */
    fun getUserBalance(): Flow<LoyaltyUserBalance> {
        return flow {
            var balance: LoyaltyUserBalance
            try {
                lastUpdateSuccess = true
                balance = loyaltyRepo.getUserBalance()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                lastUpdateSuccess = false

                val userBalance = LoyaltyUserBalance(0, HashMap<String, Long>().apply {
                    this["0"] = 0
                }, 0)

                balance = userBalance
                Log.d(TAG, "getUserBalance error: $e")
            }
            emit(balance)

        }
    }

    /**
     * Fetches the missions list and takes the first check-in mission. Its dayPoint is
     * pointArr[attempted], or pointArr[0] when there is no progress. If that index fails, it uses
     * pointArr[6]. For example, attempted 3 gives pointArr[3], while attempted 7 on a seven-entry
     * array throws and falls back to pointArr[6].
     */
    fun createSignInMission() {
        viewModelScope.launch(coroutineExceptionHandler) { // launch new coroutine in background and continue
            val missions = loyaltyRepo.getMissionsList(1)
            var missionId = ""
            var dayPoint = ""
            for (item in missions.items) {
                if (item.missionType == CHECKIN) {
                    missionId = item.id
                    val progress = item.progress
                    if (progress == null) {
                        dayPoint = item.rules.pointArr[0].toInt().toString()
                    } else {
                        try{
                            dayPoint = item.rules.pointArr[progress.attempted ?: 0].toInt().toString()
                        } catch (exp : Exception){
                            dayPoint = item.rules.pointArr[6].toInt().toString()
                            exp.printStackTrace()
                        }

                    }
                    break
                }
            }
            // No check-in mission means nothing is posted, so completeMission keeps its previous
            // value.
            if (missionId.length <= 0) return@launch


            // A ticket must be fetched first and handed to completeMission. A successful response
            // with an empty ticket counts as failure.
            val ticketApiResult = loyaltyRepo.getMissionsTicket(missionId)
            when (ticketApiResult) {
                is ApiResult.Success -> {
                    if (ticketApiResult.data.ticket.length <= 0) {
                        _completeMission.postValue(false)
                        return@launch
                    }
                    val completeMissionResult = loyaltyRepo.completeMission(missionId, ticketApiResult.data)
                    when (completeMissionResult) {
                        is ApiResult.Success -> {
                            if (completeMissionResult.data.status == "success") {
                                _missionPoint.value = dayPoint
                                _completeMission.postValue(true)
                            } else {
                                _completeMission.postValue(false)
                            }
                        }
                        is ApiResult.Failure -> {
                            _completeMission.postValue(false)
                        }
                    }
                }
                is ApiResult.Failure -> {
                    _completeMission.postValue(false)
                }
            }

        }
    }

    /**
     * Skips the missions lookup and trusts the caller's id and point. Results go only to the
     * one-time LiveData pair, and an empty id returns without posting anything.
     */
    fun createSignInMission(missionId: String, point: String) {
        viewModelScope.launch(oneTimeCoroutineExceptionHandler) { // launch new coroutine in background and continue
            if (missionId.length <= 0) return@launch


            val ticketApiResult = loyaltyRepo.getMissionsTicket(missionId)
            when (ticketApiResult) {
                is ApiResult.Success -> {
                    if (ticketApiResult.data.ticket.length <= 0) {
                        _oneTimeCompleteMission.postValue(false)
                        return@launch
                    }
                    val completeMissionResult = loyaltyRepo.completeMission(missionId, ticketApiResult.data)
                    when (completeMissionResult) {
                        is ApiResult.Success -> {
                            if (completeMissionResult.data.status == "success") {
                                _oneTimeMissionPoint.value = point
                                _oneTimeCompleteMission.postValue(true)
                            } else {
                                _oneTimeCompleteMission.postValue(false)
                            }
                        }
                        is ApiResult.Failure -> {
                            _oneTimeCompleteMission.postValue(false)
                        }
                    }
                }
                is ApiResult.Failure -> {
                    _oneTimeCompleteMission.postValue(false)
                }
            }

        }
    }

    /**
     * Exceptions thrown inside the coroutines launched by either overload, including from the
     * repository calls, end up here and post false to the matching completion LiveData.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _completeMission.postValue(false)
    }
    val oneTimeCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _oneTimeCompleteMission.postValue(false)
    }


    /**
     * Loads the missions list on Dispatchers.Default and turns the first check-in mission into the
     * seven-day sign-in model. It also posts that mission to checkInMission.
     */
    suspend fun getMyDetailSignModel(): MyDetailSignModel {
        var point = 0

        var pointArr: List<Number>? = null

        var missionLoyaltyMissionsList =
            withContext(Dispatchers.Default + getNoHandleCoroutineExceptionHandler()) {
                loyaltyRepo.getMissionsList(
                    1
                )
            }
        var currentDayTime: String? = null

        var todaySignInfo: SignInfo? = null
        var isChecinToday = false
        var attempted = 0
        for (item in missionLoyaltyMissionsList.items) {
            if (item.missionType == CHECKIN) {
                checkInMission.postValue(item)
                val progress = item.progress
                if (progress != null) {
                    try{
                        attempted = progress.attempted ?: 0
                        // Today's point is indexed by the attempted count, with the same
                        // pointArr[6] fallback as createSignInMission when the index fails.
                        point = item.rules.pointArr[attempted].toLong().toInt()
                    } catch (exp : Exception){
                        point = item.rules.pointArr[6].toLong().toInt()
                        exp.printStackTrace()
                    }

                    currentDayTime = progress.data?.lastCycleCheckinTime

                    currentDayTime?.let {
                        // isChecinToday is true only if lastCycleCheckinTime parses and falls on
                        // the same year and day of year as the device clock. Both calendars use
                        // the default time zone.
                        val currentDate = DateUtil.getDate(it, DateUtil.serverFormat)
                        if (currentDate != null) {
                            val calendarCurrent = Calendar.getInstance()
                            calendarCurrent.time = currentDate
                            val calendarToday = Calendar.getInstance()
                            isChecinToday = calendarToday.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR) &&
                                    calendarToday.get(Calendar.DAY_OF_YEAR) == calendarCurrent.get(Calendar.DAY_OF_YEAR)
                        }

                    }


                } else {
                    // With no progress, attempted stays 0 and the first day's point applies.
                    point = item.rules.pointArr[0].toLong().toInt()
                }

                pointArr = item.rules.pointArr
                break

            }
        }
        // Min and max are taken over every entry of pointArr, not only the first seven. They are
        // null when no check-in mission was found and become 0 in the returned model.
        var minPointInMonth = pointArr?.minOfOrNull { it.toInt() }
        var maxPointInMonth = pointArr?.maxOfOrNull { it.toInt() }

        val signInfoList = mutableListOf<SignInfo>()

        // Days 1 to attempted are built as SignInfo(true). Day 7, when not yet reached, is built
        // as SignInfo(false, true), and the rest use defaults. For example, attempted 3 gives days
        // 1–3 signed, days 4–6 default and day 7 flagged, while attempted 7 or more marks all
        // seven signed. Each dayPoint comes from pointArr[i-1], so an array shorter than seven
        // throws here.
        if(attempted != 0) {
            for (i in 1..7) {
                if (i <= attempted) {
                    todaySignInfo = SignInfo(true)
                    todaySignInfo.dayPoint = pointArr?.get(i-1)?.toInt() ?: 0
                    signInfoList.add(todaySignInfo)

                } else if (i == 7){
                    todaySignInfo = SignInfo(false, true)
                    todaySignInfo.dayPoint = pointArr?.get(i-1)?.toInt() ?: 0
                    signInfoList.add(todaySignInfo)
                } else {
                    todaySignInfo = SignInfo()
                    todaySignInfo.dayPoint = pointArr?.get(i-1)?.toInt() ?: 0
                    signInfoList.add(todaySignInfo)
                }

            }
        }
        else {
            // With attempted 0, all seven entries use the default SignInfo, including day 7, which
            // is not given the second flag here.
            for (i in 1..7) {
                todaySignInfo = SignInfo()

                todaySignInfo.dayPoint = pointArr?.get(i-1)?.toInt() ?: 0


                signInfoList.add(todaySignInfo)
            }
        }


        // The first argument, 7, matches the number of entries built in signInfoList.
        return MyDetailSignModel(7, point, attempted, signInfoList, isChecinToday, minPointInMonth ?: 0, maxPointInMonth ?: 0, "確定")


    }


    /**
     * The async is awaited at once, so the tag request simply runs on IO. The matching tag id
     * depends on PlatformEnv.isUATEnvironment(). map is used only to iterate, and return@launch
     * ends the whole coroutine on the first match. When nothing matches, nothing is posted and the
     * flag keeps its value.
     */
    fun getProductList(){
        viewModelScope.launch(Dispatchers.IO + getNoHandleCoroutineExceptionHandler()) {
            val tagsList = async { loyaltyRepo.getProductTags(1, 1000) }.await()
            // The limited-time product tag has a different id on UAT and production
            tagsList.items?.map {
                if (PlatformEnv.isUATEnvironment()){
                    if(it.id.toString() == "71"){
                        _isLimitedTimeProduct.postValue(true)
                        return@launch
                    }
                } else {
                    if(it.id.toString() == "14"){
                        _isLimitedTimeProduct.postValue(true)
                        return@launch
                    }
                }

            }
        }
    }

    /**
     * Posts the manual product as the icon whatever its type, and clears the limited-time flag
     * when listType is "product". Because this coroutine and getProductList's both run on IO, the
     * flag's final value depends on which one posts last.
     */
    fun getLimitedTimeOfferIcon(){
        viewModelScope.launch(Dispatchers.IO + getNoHandleCoroutineExceptionHandler()) {
            val manualProduct = async { loyaltyRepo.getProductManualList(2) }.await()
            _limitedTimeIcon.postValue(manualProduct)
            if(manualProduct.listType == "product"){
                _isLimitedTimeProduct.postValue(false)
            }
        }
    }
}
