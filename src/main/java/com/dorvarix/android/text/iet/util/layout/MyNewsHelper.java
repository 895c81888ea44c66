/*
 * Holds the My News screen state in one process-wide instance: display size, time or channel mode,
 * chosen interest, cached topic and article lists, the channel model, and ad views keyed by
 * integer. Getters for the list and map fields create and keep an empty value when none is set.
 * Topic helpers read each MyNewsSelectModel's select flag to build comma-ended id and name
 * strings, look up a topic id by name, and move selected topics to the end. countResponeSizeAddAd
 * removes empty maps from an article list, then inserts empty maps as ad slots at fixed indexes
 * chosen by the list's length.
 */
package com.dorvarix.android.text.iet.util.layout;

import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.model.myNews.MyNewsListChannelModel;
import com.dorvarix.android.text.iet.model.myNews.MyNewsSelectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyNewsHelper {
    private final String TAG = "MyNewsHelper";
    private static MyNewsHelper instance;
    private ArrayList<MyNewsSelectModel> myNewsListResponse;
    private ArrayList<Map<String, Object>> myNewsListArticleResponse;
    private ArrayList<Map<String, Object>> myNewsSelectListResponse;

    private MyNewsListChannelModel myNewsListChannelResponse;
    public static final String SMALL = "small";
    public static final String LARGE = "large";

    /**
     * Minimum item count, ads excluded, needed for one through eight ad slots, rising in steps of
     * 6.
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
     * Insertion indexes in the final list, spaced 7 apart. Since inserts run in ascending order,
     * each index already counts earlier ads, which leaves 6 items between consecutive slots.
     */
    private final int ONE_AD_POISTION = 3;
    private final int TWO_AD_POISTION = 10;
    private final int THREE_AD_POISTION = 17;
    private final int FOUR_AD_POISTION = 24;
    private final int FIVE_AD_POISTION = 31;
    private final int SIX_AD_POISTION = 38;
    private final int SEVEN_AD_POISTION = 45;
    private final int EIGHT_AD_POISTION = 52;

    private String selectType = SMALL;
    public static final String CHANNEL = "channel";
    public static final String TIME = "time";
    public static final String LOW = "low";
    private String selectTimeOrChannel = TIME;
    private Map<Integer, AdManagerAdView> topicAdViewMap = new HashMap<>();
    /**
     * Written only by selectedIdList(), along with selectedNameList.
     */
    private String selectedIdList = "";
    private String selectedNameList = "";
    private Boolean topicNew = false;
    private String interest = "全部";

    private MyNewsHelper() {

    }

    /**
     * Creates the instance on first use; synchronized so concurrent first calls share one
     * instance.
     */
    public static synchronized MyNewsHelper getInstance() {
        if (instance == null) {
            instance = new MyNewsHelper();
        }
        return instance;
    }

    public void setData(String selectType) {
        this.selectType = selectType;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getSelectTimeOrChannel() {
        return selectTimeOrChannel;
    }

    public void setSelectTimeOrChannel(String selectTimeOrChannel) {
        this.selectTimeOrChannel = selectTimeOrChannel;
    }

    public ArrayList<MyNewsSelectModel> getMyNewsListResponse() {
        if (myNewsListResponse == null)
            return myNewsListResponse = new ArrayList<>();
        return myNewsListResponse;
    }

    public void setMyNewsListResponse(ArrayList<MyNewsSelectModel> myNewsListResponse) {
        this.myNewsListResponse = myNewsListResponse;
    }

    public ArrayList<Map<String, Object>> getMyNewsListArticleResponse() {
        if (myNewsListArticleResponse == null)
            return myNewsListArticleResponse = new ArrayList<>();
        return myNewsListArticleResponse;
    }

    public void setMyNewsListArticleResponse(ArrayList<Map<String, Object>> myNewsListArticleResponse) {
        this.myNewsListArticleResponse = myNewsListArticleResponse;
    }

    public ArrayList<Map<String, Object>> getMyNewsSelectListResponse() {
        if (myNewsSelectListResponse == null)
            return myNewsSelectListResponse = new ArrayList<>();
        return myNewsSelectListResponse;
    }

    public void setMyNewsSelectListResponse(ArrayList<Map<String, Object>> myNewsSelectListResponse) {
        this.myNewsSelectListResponse = myNewsSelectListResponse;
    }

    public MyNewsListChannelModel getMyNewsListChannelResponse() {
        if (myNewsListChannelResponse == null) {
            return myNewsListChannelResponse = new MyNewsListChannelModel(new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>());
        }
        return myNewsListChannelResponse;
    }

    /**
     * Leaves the field equal to the argument, null included. A null here makes the next getter
     * call create an empty model.
     */
    public void setMyNewsListChannelResponse(MyNewsListChannelModel myNewsListChannelResponse) {
        if (this.myNewsListChannelResponse == null) {
            this.myNewsListChannelResponse = new MyNewsListChannelModel(new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>());
        }
        this.myNewsListChannelResponse = myNewsListChannelResponse;
    }

    public Map<Integer, AdManagerAdView> getTopicAdViewMap() {
        if (topicAdViewMap == null) {
            return topicAdViewMap = new HashMap<>();
        }

        return topicAdViewMap;
    }

    public String getSelectedIdList() {
        return selectedIdList;
    }

    public String getSelectedNameList() {
        return selectedNameList;
    }

    /**
     * Joins the ids and names of selected topics, each followed by a comma; ids 5 and 8 give
     * "5,8,". Both strings are stored even when an exception cuts the loop short, so partial
     * results are kept. An empty list stores "".
     */
    public String selectedIdList(ArrayList<MyNewsSelectModel> list) {
        String selectedId = "", selectedName = "";
        try {
            ArrayList<String> titleList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTitleSelect()) {
                    selectedId += list.get(i).getId() + ",";
                    selectedName += list.get(i).getName() + ",";
                    titleList.add(list.get(i).getName());
                }
            }
            Log.i("Test", "selectedIdList=" + selectedId);
            Log.i("Test", "titleList=" + titleList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedNameList = selectedName;
        return selectedIdList = selectedId;
    }

    /**
     * Returns selected names in list order without touching the stored fields.
     */
    public ArrayList<String> selectedNameList(ArrayList<MyNewsSelectModel> list) {
        ArrayList<String> titleList = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTitleSelect()) {
                    Log.i("Test", "selected name=" + list.get(i).getName());
                    titleList.add(list.get(i).getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return titleList;
    }

    /**
     * Returns the id of the first topic whose name equals selectedName. Gives "" when none matches
     * or an exception occurs.
     */
    public String getSelectedTopicId(ArrayList<MyNewsSelectModel> list, String selectedName) {
        String topicId = "";
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(selectedName)) {
                    topicId = String.valueOf(list.get(i).getId());
                    Log.i("Test", "getSelectedTopicId=" + topicId);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topicId;
    }

    /**
     * The copy is shallow, so setTitleSelect changes the caller's models too. Ids are compared as
     * strings against each map's "myNewsId". Flags are only set, never cleared. For example, [A1,
     * B2, C3] with selected ids 1 and 3 becomes [B2, A1, C3].
     */
    public ArrayList<MyNewsSelectModel> arrangeTopicList(ArrayList<MyNewsSelectModel> list, ArrayList<Map<String, Object>> selectedList) {
        ArrayList<MyNewsSelectModel> responseList = new ArrayList<>(list);
        try {
            ArrayList<MyNewsSelectModel> selectedTopic = new ArrayList<>();
            ArrayList<Integer> saveIndex = new ArrayList<>();
            for (int i = 0; i < responseList.size(); i++) {
                for (int j = 0; j < selectedList.size(); j++) {
                    if (String.valueOf(responseList.get(i).getId()).equals(String.valueOf(selectedList.get(j).get("myNewsId")))) {
                        responseList.get(i).setTitleSelect(true);
                        saveIndex.add(i);
                        selectedTopic.add(responseList.get(i));
                        break;
                    }
                }
            }

            // move the selected topics to the end of the list
            for (int k = saveIndex.size() - 1; k >= 0; k--) {
                // Removing from the highest index first keeps the lower saved indexes valid. The
                // int cast calls remove by index, not by object.
                responseList.remove((int) saveIndex.get(k));
            }
            responseList.addAll(selectedTopic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseList;
    }

    public Boolean getTopicNew() {
        return topicNew;
    }

    public void setTopicNew(Boolean topicNew) {
        this.topicNew = topicNew;
    }

    /**
     * Changes the list in place. Existing ad slots are removed first, so repeated calls do not
     * stack ads. If an exception occurs, it is printed and the list may be left partly changed.
     */
    public void countResponeSizeAddAd(ArrayList<Map<String, Object>> list) {
        try {
            Log.d(TAG, "countResponeSizeAddAd before size=" + list.size());
            Map<String, Object> hashMap = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                // Map equality compares contents, so any empty map matches, not only those
                // inserted here.
                if (list.get(i).equals(hashMap)) {
                    // Stepping i back rechecks the element that shifts into the removed slot.
                    list.remove(i--);
                }
            }

            Log.d(TAG, "countResponeSizeAddAd no ad size=" + list.size());
            int size = list.size();

            // Checks thresholds from the highest down. With 20 items, the 15 threshold matches, so
            // ads go to indexes 3, 10 and 17, giving 23 entries. Every slot holds the same empty
            // map instance.
            if (size >= EIGHT_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                list.add(FOUR_AD_POISTION, hashMap);
                list.add(FIVE_AD_POISTION, hashMap);
                list.add(SIX_AD_POISTION, hashMap);
                list.add(SEVEN_AD_POISTION, hashMap);
                list.add(EIGHT_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=45");
            } else if (size >= SEVEN_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                list.add(FOUR_AD_POISTION, hashMap);
                list.add(FIVE_AD_POISTION, hashMap);
                list.add(SIX_AD_POISTION, hashMap);
                list.add(SEVEN_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=39");
            } else if (size >= SIX_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                list.add(FOUR_AD_POISTION, hashMap);
                list.add(FIVE_AD_POISTION, hashMap);
                list.add(SIX_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=33");
            } else if (size >= FIVE_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                list.add(FOUR_AD_POISTION, hashMap);
                list.add(FIVE_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=27");
            } else if (size >= FOUR_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                list.add(FOUR_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=21");
            } else if (size >= THREE_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                list.add(THREE_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=15");
            } else if (size >= TWO_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                list.add(TWO_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=9");
            } else if (size >= ONE_AD) {
                list.add(ONE_AD_POISTION, hashMap);
                Log.d(TAG, "countResponeSizeAddAd  >=3");
            }

            Log.d(TAG, "countResponeSizeAddAd after size=" + list.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
