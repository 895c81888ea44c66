/*
 * Keeps list state in one lazily created shared instance: the chosen layout and time/channel mode,
 * the interest filter, cached topic, article and channel responses, and ad views keyed by
 * position. The topic helpers work through the selection flag on MyNewsSelectModel items.
 * arrangeTopicList sets that flag from saved ids and moves those items to the end, and the
 * selected-id and name helpers collect the flagged items. countResponeSizeAddAd rewrites an
 * article list in place: it strips empty-map ad placeholders, then inserts new ones after every
 * few articles.
 */
package com.dorvarix.android.text.iet.util;

import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.model.MyNewsListChannelModel;
import com.dorvarix.android.text.iet.model.MyNewsSelectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyNewsHelper {
    /**
     * TIME and SMALL serve as the starting values of selectTimeOrChannel and selectType below.
     */
    public static final String TIME = "time";
    public static final String CHANNEL = "channel";
    public static final String LARGE = "large";
    public static final String SMALL = "small";
    public static final String LOW = "low";



    private final String TAG = "MyNewsHelper";

    /**
     * Article counts at which one more ad slot is added: the first after 3 articles, then one
     * after every further 6, up to 8 slots at 45 articles.
     */
    private final int ONE_AD = 3;
    private final int TWO_AD = 9;
    private final int THREE_AD = 15;
    private final int FOUR_AD = 21;

    private final int FIVE_AD = 27;
    private final int SIX_AD = 33;
    private final int SEVEN_AD = 39;
    private final int EIGHT_AD = 45;

    /**
     * Insertion indexes are each threshold plus the number of slots inserted before it, since
     * every earlier insert shifts later articles one place; e.g. the second slot goes to 9 + 1 =
     * 10, right after the ninth article.
     */
    private final int ONE_AD_POISTION = ONE_AD;
    private final int TWO_AD_POISTION = TWO_AD+1;
    private final int THREE_AD_POISTION = THREE_AD+2;
    private final int FOUR_AD_POISTION = FOUR_AD+3;
    private final int FIVE_AD_POISTION = FIVE_AD+4;
    private final int SIX_AD_POISTION = SIX_AD+5;
    private final int SEVEN_AD_POISTION = SEVEN_AD+6;
    private final int EIGHT_AD_POISTION = EIGHT_AD+7;


    private String selectType = SMALL;
    private static MyNewsHelper instance;
    /**
     * Synchronized so concurrent first calls create only one instance; all state below lives on it
     * and is shared by every caller.
     */
    public static synchronized MyNewsHelper getInstance() {
        if (instance == null) {
            instance = new MyNewsHelper();
        }
        return instance;
    }

    private MyNewsHelper() {
    }
    public void setData(String selectType) {
        this.selectType = selectType;
    }
    public String getSelectType() {
        return selectType;
    }



    /**
     * Starts at a fixed default label until setInterest replaces it.
     */
    private String interest = "全部";
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }



    private String selectTimeOrChannel = TIME;
    public String getSelectTimeOrChannel() {
        return selectTimeOrChannel;
    }

    public void setSelectTimeOrChannel(String selectTimeOrChannel) {
        this.selectTimeOrChannel = selectTimeOrChannel;
    }


    /**
     * The list getters below never return null: a missing list is replaced by a new empty one,
     * which is kept so later calls see that same list.
     */
    private ArrayList<MyNewsSelectModel> myNewsListResponse;
    public ArrayList<MyNewsSelectModel> getMyNewsListResponse() {
        if (myNewsListResponse == null) {
            myNewsListResponse = new ArrayList<>();
        }
        return myNewsListResponse;
    }
    public void setMyNewsListResponse(ArrayList<MyNewsSelectModel> myNewsListResponse) {
        this.myNewsListResponse = myNewsListResponse;
    }

    private ArrayList<Map<String, Object>> myNewsListArticleResponse;
    public ArrayList<Map<String, Object>> getMyNewsListArticleResponse() {
        if (myNewsListArticleResponse == null) {
            myNewsListArticleResponse = new ArrayList<>();
        }
        return myNewsListArticleResponse;
    }
    public void setMyNewsListArticleResponse(ArrayList<Map<String, Object>> myNewsListArticleResponse) {
        this.myNewsListArticleResponse = myNewsListArticleResponse;
    }

    private ArrayList<Map<String, Object>> myNewsSelectListResponse;
    public ArrayList<Map<String, Object>> getMyNewsSelectListResponse() {
        if (myNewsSelectListResponse == null) {
            myNewsSelectListResponse = new ArrayList<>();
        }
        return myNewsSelectListResponse;
    }
    public void setMyNewsSelectListResponse(ArrayList<Map<String, Object>> myNewsSelectListResponse) {
        this.myNewsSelectListResponse = myNewsSelectListResponse;
    }


    /**
     * Created on demand with four empty lists, so callers can read it before any response is set.
     */
    private MyNewsListChannelModel myNewsListChannelResponse;
    public MyNewsListChannelModel getMyNewsListChannelResponse() {
        if (myNewsListChannelResponse == null) {
            myNewsListChannelResponse = new MyNewsListChannelModel(
                    new ArrayList<>(),
                    new ArrayList<>(),
                    new ArrayList<>(),
                    new ArrayList<>()
            );
        }
        return myNewsListChannelResponse;
    }
    /**
     * The passed model replaces the field as given, null included; a later get then builds a fresh
     * empty model.
     */
    public void setMyNewsListChannelResponse(MyNewsListChannelModel myNewsListChannelResponse) {
        if (this.myNewsListChannelResponse== null){
            this.myNewsListChannelResponse = new MyNewsListChannelModel(
                    new ArrayList<>(),
                    new ArrayList<>(),
                    new ArrayList<>(),
                    new ArrayList<>()
            );
        }
        this.myNewsListChannelResponse = myNewsListChannelResponse;
    }

    /**
     * The getter hands out this same map, so entries that callers add persist on the shared
     * instance.
     */
    private Map<Integer, AdManagerAdView> topicAdViewMap = new HashMap<>();

    public Map<Integer, AdManagerAdView> getTopicAdViewMap() {
        if (topicAdViewMap == null) {
            topicAdViewMap = new HashMap<>();
        }
        return topicAdViewMap;
    }







    /**
     * Written by selectedIdList; both stay "" until it runs.
     */
    private String selectedIdList ="";
    private String selectedNameList ="";
    public String getSelectedIdList() {
        return selectedIdList;
    }
    public String getSelectedNameList() {
        return selectedNameList;
    }
    /**
     * Rebuilds both strings from items whose title flag is set, with a comma after each value,
     * e.g. selected ids 5 and 8 give "5,8,". A null list is caught and leaves both strings empty.
     */
    public String selectedIdList(ArrayList<MyNewsSelectModel> oriArrayList) {
        selectedIdList = "";
        selectedNameList = "";
        try {
            ArrayList<String> titleList = new ArrayList<>();
            for(int i=0;i<oriArrayList.size();i++){
                if (oriArrayList.get(i).getTitleSelect()){
                    selectedIdList = selectedIdList + oriArrayList.get(i).getId()+",";
                    selectedNameList = selectedNameList + oriArrayList.get(i).getName()+",";
                    titleList.add(oriArrayList.get(i).getName());
                }
            }
            Log.i("Test","selectedIdList="+selectedIdList);
            Log.i("Test","titleList="+titleList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return selectedIdList;
    }
    /**
     * Returns the selected names in list order; the local list shadows the field, so
     * getSelectedNameList is not changed here.
     */
    public ArrayList<String> selectedNameList (ArrayList<MyNewsSelectModel> oriArrayList) {
        ArrayList<String> selectedNameList = new ArrayList<>();
        try {
            for(int i=0;i<oriArrayList.size();i++){
                if (oriArrayList.get(i).getTitleSelect()){
                    Log.i("Test","selected name="+oriArrayList.get(i).getName());
                    selectedNameList.add(oriArrayList.get(i).getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedNameList;
    }
    /**
     * Returns the id of the first item whose name matches exactly, as a string, or "" when none
     * matches.
     */
    public String getSelectedTopicId (ArrayList<MyNewsSelectModel> oriArrayList, String name) {
        String idListString = "";
        try {
            for(int i=0;i<oriArrayList.size();i++){
                if (oriArrayList.get(i).getName().equals(name)){
                    idListString = String.valueOf(oriArrayList.get(i).getId());
                    Log.i("Test","getSelectedTopicId="+idListString);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idListString;
    }

    /**
     * The result is a new list holding the same item objects, so setTitleSelect also marks the
     * caller's items. Items whose id equals a numeric "myNewsId" entry are flagged, removed and
     * appended at the end in their original order, e.g. ids [1,2,3,4] with 2 and 4 selected become
     * [1,3,2,4]. Non-numeric entries never match, and unmatched items keep their current flag.
     */
    public ArrayList<MyNewsSelectModel> arrangeTopicList(ArrayList<MyNewsSelectModel> originalArrayList, ArrayList<Map<String, Object>> selectedList) {
        ArrayList<MyNewsSelectModel> resultArrayList  = new ArrayList<>(originalArrayList);;
        try {
            ArrayList<MyNewsSelectModel> selectedArrayList = new ArrayList<>();
            ArrayList<Integer> selectedPositionArrayList = new ArrayList<>();

            //detect which is selected
            for(int i = 0; i< resultArrayList.size(); i++){
                // Stops at the first matching entry, so a duplicate id in selectedList adds the
                // item only once.
                for(int j = 0; j<selectedList.size() ; j++){
                    if (selectedList.get(j).get("myNewsId") instanceof Number && resultArrayList.get(i).getId() == ((Number) selectedList.get(j).get("myNewsId")).intValue()){
                        resultArrayList.get(i).setTitleSelect(true);
                        selectedPositionArrayList.add(i);
                        selectedArrayList.add(resultArrayList.get(i));
                        break;
                    }
                }
            }
            // Positions were recorded in ascending order, so removing from the highest down keeps
            // the earlier indexes valid; remoePosition is an int, so remove treats it as an index,
            // not an object.
            for(int i = selectedPositionArrayList.size()-1; i>=0; i--){
                int remoePosition = selectedPositionArrayList.get(i);
                Log.d("test", "MyNewsSelectList size! " + selectedPositionArrayList.get(i));
                resultArrayList.remove(remoePosition);
            }
            resultArrayList.addAll(selectedArrayList);

        } catch (Exception e) {
            // On failure the partly rearranged list is returned.
            e.printStackTrace();
        }
        return  resultArrayList;
    }

    private Boolean topicNew = false;

    public Boolean getTopicNew() {
        return topicNew;
    }

    public void setTopicNew(Boolean topicNew) {
        this.topicNew = topicNew;
    }

    /**
     * Changes the passed list in place, and running it again on the same list gives the same
     * layout. Any empty map counts as an ad slot and is removed first; slots are then re-added
     * according to the article count.
     */
    public void countResponeSizeAddAd(ArrayList<Map<String, Object>> myNewsListArticleResponse){
        try {
            Log.d(TAG, "countResponeSizeAddAd before size="+myNewsListArticleResponse.size());
            // One empty map instance goes into every slot, so all slots share it.
            Map<String, Object> adMap = new HashMap<>();

            for(int i = 0; i< myNewsListArticleResponse.size(); i++){
                if (myNewsListArticleResponse.get(i).equals(adMap) ){
                  // Stepping i back after a removal rechecks the index the next element moved
                  // into, so adjacent slots are all removed.
                  myNewsListArticleResponse.remove(i);
                  i--;
                }
            }
            Log.d(TAG, "countResponeSizeAddAd no ad size="+myNewsListArticleResponse.size());
            // Thresholds are tested from the largest down, so only one branch runs. Each one keeps
            // the last insert index within bounds, e.g. at 45 articles the eighth slot goes to 45
            // + 7 = 52, the size after seven inserts.
            int size = myNewsListArticleResponse.size();
            if (size >= EIGHT_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FOUR_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FIVE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(SIX_AD_POISTION,adMap);
                myNewsListArticleResponse.add(SEVEN_AD_POISTION,adMap);
                myNewsListArticleResponse.add(EIGHT_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=45");
            }else if (size>=SEVEN_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FOUR_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FIVE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(SIX_AD_POISTION,adMap);
                myNewsListArticleResponse.add(SEVEN_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=39");
            }else if (size>=SIX_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FOUR_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FIVE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(SIX_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=33");
            }else if (size>=FIVE_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FOUR_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FIVE_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=27");
            }else if (size>=FOUR_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(FOUR_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=21");
            }else if (size>=THREE_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);
                myNewsListArticleResponse.add(THREE_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=15");
            }else if (size>=TWO_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);
                myNewsListArticleResponse.add(TWO_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=9");
            }else if (size>=ONE_AD){
                myNewsListArticleResponse.add(ONE_AD_POISTION,adMap);

                Log.d(TAG, "countResponeSizeAddAd  >=3");
            }
            Log.d(TAG, "countResponeSizeAddAd after size="+myNewsListArticleResponse.size());

        } catch (Exception e) {
            // A null list is caught here and nothing changes.
            e.printStackTrace();
        }

    }

}
