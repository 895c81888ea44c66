/*
 * Turns layout ids into binding objects for the AndroidX data binding library. getDataBinder
 * converts an R.layout int into an internal id from 1 to 186 through INTERNAL_LAYOUT_ID_LOOKUP and
 * rejects an untagged view. It then passes the id to one of four helpers, which builds the
 * matching *BindingImpl only if the view's tag equals one expected string. getLayoutId goes the
 * other way, from tag string to R.layout int, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. A layout must be listed the same way in every table and switch here, or
 * getDataBinder returns null or throws for it.
 */
package com.dorvarix.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.databinding.ActivityEBookBindingImpl;
import com.dorvarix.news.databinding.ActivityListMenuBindingImpl;
import com.dorvarix.news.databinding.ActivityLoyaltyBindingImpl;
import com.dorvarix.news.databinding.ActivityMainBindingImpl;
import com.dorvarix.news.databinding.ActivityMiniProgramBindingImpl;
import com.dorvarix.news.databinding.ActivityNewVideoSectionBindingImpl;
import com.dorvarix.news.databinding.ActivityNotificationCenterBindingImpl;
import com.dorvarix.news.databinding.ActivityPaidZoneBindingImpl;
import com.dorvarix.news.databinding.ActivityPortfolioManageBindingImpl;
import com.dorvarix.news.databinding.ActivityReportPostBindingImpl;
import com.dorvarix.news.databinding.ActivitySearchBindingImpl;
import com.dorvarix.news.databinding.ActivitySettingBindingImpl;
import com.dorvarix.news.databinding.ActivityStockBindingImpl;
import com.dorvarix.news.databinding.ActivityUserProfileDetailBindingImpl;
import com.dorvarix.news.databinding.ActivityVideoAllSectionBindingImpl;
import com.dorvarix.news.databinding.ActivityVideoDetailFragmentBindingImpl;
import com.dorvarix.news.databinding.ActivityViewPostBindingImpl;
import com.dorvarix.news.databinding.ArticleCardItemBindingImpl;
import com.dorvarix.news.databinding.ArticleContentBindingImpl;
import com.dorvarix.news.databinding.ArticlePaidQuotaLayoutBindingImpl;
import com.dorvarix.news.databinding.ArticleTextSizeFooterBindingImpl;
import com.dorvarix.news.databinding.ChatroomMessageBindingImpl;
import com.dorvarix.news.databinding.ChatroomMessageBoxItemBindingImpl;
import com.dorvarix.news.databinding.ColumnMyFavouriteColumnistWidgetBindingImpl;
import com.dorvarix.news.databinding.CommentInputLayoutBindingImpl;
import com.dorvarix.news.databinding.CommentItemBindingImpl;
import com.dorvarix.news.databinding.CommonBottomSheetBindingImpl;
import com.dorvarix.news.databinding.CommunityFileLayoutBindingImpl;
import com.dorvarix.news.databinding.CommunitySelectorPopupListBindingImpl;
import com.dorvarix.news.databinding.CommunityTopickListingBindingImpl;
import com.dorvarix.news.databinding.CommunityVoteItemBindingImpl;
import com.dorvarix.news.databinding.CommunityVoteLayoutBindingImpl;
import com.dorvarix.news.databinding.CommunityWidgetBindingImpl;
import com.dorvarix.news.databinding.DataDividendItemBindingImpl;
import com.dorvarix.news.databinding.DateItemBindingImpl;
import com.dorvarix.news.databinding.EBookListItemBindingImpl;
import com.dorvarix.news.databinding.FeedbackBottomSheetInnerBindingImpl;
import com.dorvarix.news.databinding.FeedbackItemBindingImpl;
import com.dorvarix.news.databinding.FeedbackLayoutBindingImpl;
import com.dorvarix.news.databinding.ForeignExchangeItemBindingImpl;
import com.dorvarix.news.databinding.FragmentCommunityListingBindingImpl;
import com.dorvarix.news.databinding.FragmentCommunityMainBindingImpl;
import com.dorvarix.news.databinding.FragmentCommunityViewpicBindingImpl;
import com.dorvarix.news.databinding.FragmentEcouponDetailBindingImpl;
import com.dorvarix.news.databinding.FragmentEcouponListBindingImpl;
import com.dorvarix.news.databinding.FragmentLeaveMessageBindingImpl;
import com.dorvarix.news.databinding.FragmentLeaveMessageSearchStockBindingImpl;
import com.dorvarix.news.databinding.FragmentLeaveMessageThemeTagBindingImpl;
import com.dorvarix.news.databinding.FragmentLinkInsertBindingImpl;
import com.dorvarix.news.databinding.FragmentListMenuBindingImpl;
import com.dorvarix.news.databinding.FragmentLoyaltyProductDetailBindingImpl;
import com.dorvarix.news.databinding.FragmentLoyaltyProductListBindingImpl;
import com.dorvarix.news.databinding.FragmentMiniProgramBindingImpl;
import com.dorvarix.news.databinding.FragmentMiniProgramNewBindingImpl;
import com.dorvarix.news.databinding.FragmentMissionListingBindingImpl;
import com.dorvarix.news.databinding.FragmentMyFavouriteColumnistAllDetailBindingImpl;
import com.dorvarix.news.databinding.FragmentNewVideoDetailSectionBindingImpl;
import com.dorvarix.news.databinding.FragmentNewVideoSectionBindingImpl;
import com.dorvarix.news.databinding.FragmentNotificationCenterBindingImpl;
import com.dorvarix.news.databinding.FragmentNotificationDetailBindingImpl;
import com.dorvarix.news.databinding.FragmentNotificationDetailFollowBindingImpl;
import com.dorvarix.news.databinding.FragmentPaidZoneDetailBindingImpl;
import com.dorvarix.news.databinding.FragmentPortraitListingBindingImpl;
import com.dorvarix.news.databinding.FragmentRecommendFriendBindingImpl;
import com.dorvarix.news.databinding.FragmentRedeemGiftInformationBindingImpl;
import com.dorvarix.news.databinding.FragmentSearchThemeTagBindingImpl;
import com.dorvarix.news.databinding.FragmentShortSellingBindingImpl;
import com.dorvarix.news.databinding.FragmentStockSettingBindingImpl;
import com.dorvarix.news.databinding.FragmentSubSectionBindingImpl;
import com.dorvarix.news.databinding.FragmentSubSectionTabBindingImpl;
import com.dorvarix.news.databinding.FragmentTemplatePostListingBindingImpl;
import com.dorvarix.news.databinding.FragmentThemeListingBindingImpl;
import com.dorvarix.news.databinding.GroupManageItemBindingImpl;
import com.dorvarix.news.databinding.HashtagBindingImpl;
import com.dorvarix.news.databinding.HeaderBindingImpl;
import com.dorvarix.news.databinding.HeaderLeftBindingImpl;
import com.dorvarix.news.databinding.HorizontalCardItemBindingImpl;
import com.dorvarix.news.databinding.HotCommunityLinearListingWidgetBindingImpl;
import com.dorvarix.news.databinding.HotCommunityRecyclerListingWidgetBindingImpl;
import com.dorvarix.news.databinding.HotFryStockListCardItemBindingImpl;
import com.dorvarix.news.databinding.HotSearchFooterBindingImpl;
import com.dorvarix.news.databinding.HotSearchItemBindingImpl;
import com.dorvarix.news.databinding.IconPlayerImageBindingImpl;
import com.dorvarix.news.databinding.IndexDetailBottomBindingImpl;
import com.dorvarix.news.databinding.ItemArticleReleatedStockBindingImpl;
import com.dorvarix.news.databinding.ItemBannerLayoutBindingImpl;
import com.dorvarix.news.databinding.ItemCommunitySelectorPopupListBindingImpl;
import com.dorvarix.news.databinding.ItemEcouponFilterOptionBindingImpl;
import com.dorvarix.news.databinding.ItemFamilygroupHottopicbarBindingImpl;
import com.dorvarix.news.databinding.ItemHotDiscussionBindingImpl;
import com.dorvarix.news.databinding.ItemIndexListBindingImpl;
import com.dorvarix.news.databinding.ItemLeaveMessageAddImageBindingImpl;
import com.dorvarix.news.databinding.ItemLeaveMessageImageBindingImpl;
import com.dorvarix.news.databinding.ItemLeaveMessageSearchStockBindingImpl;
import com.dorvarix.news.databinding.ItemLeaveMessageThemeTagBindingImpl;
import com.dorvarix.news.databinding.ItemListHotDiscussionBindingImpl;
import com.dorvarix.news.databinding.ItemLoyaltyProductImagesBindingImpl;
import com.dorvarix.news.databinding.ItemLoyaltyProductListLatestWithMoreBtnBindingImpl;
import com.dorvarix.news.databinding.ItemLoyaltyProductListWithMoreBtnBindingImpl;
import com.dorvarix.news.databinding.ItemLoyaltyThinProductBindingImpl;
import com.dorvarix.news.databinding.ItemMyEcouponBindingImpl;
import com.dorvarix.news.databinding.ItemNotificationDetailBindingImpl;
import com.dorvarix.news.databinding.ItemProductCategoryBindingImpl;
import com.dorvarix.news.databinding.ItemProductDetailMissionBindingImpl;
import com.dorvarix.news.databinding.ItemProductDetailTermBindingImpl;
import com.dorvarix.news.databinding.ItemProductListItemBindingImpl;
import com.dorvarix.news.databinding.ItemRecommendFriendBindingImpl;
import com.dorvarix.news.databinding.ItemReferralInstructionBindingImpl;
import com.dorvarix.news.databinding.ItemRelatedStockTitleBindingImpl;
import com.dorvarix.news.databinding.ItemRequiredMissionBindingImpl;
import com.dorvarix.news.databinding.ItemShortSellingBindingImpl;
import com.dorvarix.news.databinding.ItemVideoPortraitBindingImpl;
import com.dorvarix.news.databinding.LayoutFamilygroupHottopicbarBindingImpl;
import com.dorvarix.news.databinding.LiveBadgeItemBindingImpl;
import com.dorvarix.news.databinding.LiveBannerBindingImpl;
import com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBindingImpl;
import com.dorvarix.news.databinding.ManageFragmentBindingImpl;
import com.dorvarix.news.databinding.MemberEventFragmentBindingImpl;
import com.dorvarix.news.databinding.MemberEventListItemBindingImpl;
import com.dorvarix.news.databinding.MiniProgramItemBindingImpl;
import com.dorvarix.news.databinding.MissionListingItemBindingImpl;
import com.dorvarix.news.databinding.MyDetailFragmentBindingImpl;
import com.dorvarix.news.databinding.MyNewsListTopBarBindingImpl;
import com.dorvarix.news.databinding.MyPortfoWidgetBindingImpl;
import com.dorvarix.news.databinding.MyTopicNewsFragmentBindingImpl;
import com.dorvarix.news.databinding.NavigationActivityBindingImpl;
import com.dorvarix.news.databinding.NewArticleFragmentBindingImpl;
import com.dorvarix.news.databinding.NewListItemTinyBindingImpl;
import com.dorvarix.news.databinding.NewSearchStockItemBindingImpl;
import com.dorvarix.news.databinding.NewsListItemLargeBindingImpl;
import com.dorvarix.news.databinding.NewsListItemSmallBindingImpl;
import com.dorvarix.news.databinding.NewsListWidgetLargeBindingImpl;
import com.dorvarix.news.databinding.NewsListWidgetSmallBindingImpl;
import com.dorvarix.news.databinding.NewsListWidgetVideoPortraitBindingImpl;
import com.dorvarix.news.databinding.NewsMainContentFragmentBindingImpl;
import com.dorvarix.news.databinding.NewsMainFragmentBindingImpl;
import com.dorvarix.news.databinding.NotificationCategoryItemBindingImpl;
import com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBindingImpl;
import com.dorvarix.news.databinding.PinMessageBindingImpl;
import com.dorvarix.news.databinding.PointsRecordFragmentBindingImpl;
import com.dorvarix.news.databinding.PointsRecordItemBindingImpl;
import com.dorvarix.news.databinding.PopEllipsisMenuBindingImpl;
import com.dorvarix.news.databinding.PopupIndexListBindingImpl;
import com.dorvarix.news.databinding.PortfolioFragmentBindingImpl;
import com.dorvarix.news.databinding.PortfolioNewsListItemSamllBindingImpl;
import com.dorvarix.news.databinding.PortfolioRelatedViewPagerBindingImpl;
import com.dorvarix.news.databinding.PortfolioToastBindingImpl;
import com.dorvarix.news.databinding.PostListingFragmentBindingImpl;
import com.dorvarix.news.databinding.ProfilePhotoBindingImpl;
import com.dorvarix.news.databinding.RecommendTagItemBindingImpl;
import com.dorvarix.news.databinding.RecyclerViewBindingImpl;
import com.dorvarix.news.databinding.RecyclerViewNoPaddingBindingImpl;
import com.dorvarix.news.databinding.RecyclerViewWidgetBindingImpl;
import com.dorvarix.news.databinding.RelatedArticleBindingImpl;
import com.dorvarix.news.databinding.RelatedStocksLabelLayoutBindingImpl;
import com.dorvarix.news.databinding.ReportPostFragmentBindingImpl;
import com.dorvarix.news.databinding.ReportPostItemBindingImpl;
import com.dorvarix.news.databinding.SearchCommunityPostFragmentBindingImpl;
import com.dorvarix.news.databinding.SearchFilteAllFragmentBindingImpl;
import com.dorvarix.news.databinding.SearchFilterBarBindingImpl;
import com.dorvarix.news.databinding.SearchFilterContentFragmentBindingImpl;
import com.dorvarix.news.databinding.SearchFilterPageBindingImpl;
import com.dorvarix.news.databinding.ShortcutLayoutBindingImpl;
import com.dorvarix.news.databinding.ShortcutTagItemBindingImpl;
import com.dorvarix.news.databinding.ShortcutTopicTagItemBindingImpl;
import com.dorvarix.news.databinding.StockMainBindingImpl;
import com.dorvarix.news.databinding.StockManageFragmentBindingImpl;
import com.dorvarix.news.databinding.StockManageItemBindingImpl;
import com.dorvarix.news.databinding.StockPostItemBindingImpl;
import com.dorvarix.news.databinding.StockQuoteBindingImpl;
import com.dorvarix.news.databinding.SubSectionPageBindingImpl;
import com.dorvarix.news.databinding.TestBindingImpl;
import com.dorvarix.news.databinding.TurnOnNotificationPopupBindingImpl;
import com.dorvarix.news.databinding.VideoCardItemBindingImpl;
import com.dorvarix.news.databinding.VideoDetailFragmentBindingImpl;
import com.dorvarix.news.databinding.VideoListHorizontalItemBindingImpl;
import com.dorvarix.news.databinding.VideoListItemBindingImpl;
import com.dorvarix.news.databinding.VideoListVerticalItemBindingImpl;
import com.dorvarix.news.databinding.VideoMiniProgramItemBindingImpl;
import com.dorvarix.news.databinding.ViewPostContentBindingImpl;
import com.dorvarix.news.databinding.ViewPostFragmentBindingImpl;
import com.dorvarix.news.databinding.ViewPostNoCommentBindingImpl;
import com.dorvarix.news.databinding.ViewPostOlderCommentBtnBindingImpl;
import com.dorvarix.news.databinding.ViewTitleEdittextBindingImpl;
import com.dorvarix.news.databinding.WinListHeaderBindingImpl;
import com.dorvarix.news.databinding.WinListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All lookups are static, so every instance gives the same answers.
 * INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is initialized. InnerBrLookup and
 * InnerLayoutIdLookup are nested classes whose tables are built only when their sKeys field is
 * first read. Each layout appears in five places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case label in the getDataBinder dispatch, a case in the matching
 * helper, and a tag key in InnerLayoutIdLookup. Adding or renaming a layout means touching all
 * five together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 186 in the alphabetical order of the layout names. None is 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one
   * of this mapper's layouts"; a constant set to 0 would make its layout unreachable. Each id is
   * also a switch label, and Java rejects duplicate case labels, so the values must stay unique.
   * Ids 1 through 50 are handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYEBOOK = 1;

  private static final int LAYOUT_ACTIVITYLISTMENU = 2;

  private static final int LAYOUT_ACTIVITYLOYALTY = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMINIPROGRAM = 5;

  private static final int LAYOUT_ACTIVITYNEWVIDEOSECTION = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 7;

  private static final int LAYOUT_ACTIVITYPAIDZONE = 8;

  private static final int LAYOUT_ACTIVITYPORTFOLIOMANAGE = 9;

  private static final int LAYOUT_ACTIVITYREPORTPOST = 10;

  private static final int LAYOUT_ACTIVITYSEARCH = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSTOCK = 13;

  private static final int LAYOUT_ACTIVITYUSERPROFILEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYVIDEOALLSECTION = 15;

  private static final int LAYOUT_ACTIVITYVIDEODETAILFRAGMENT = 16;

  private static final int LAYOUT_ACTIVITYVIEWPOST = 17;

  private static final int LAYOUT_ARTICLECARDITEM = 18;

  private static final int LAYOUT_ARTICLECONTENT = 19;

  private static final int LAYOUT_ARTICLEPAIDQUOTALAYOUT = 20;

  private static final int LAYOUT_ARTICLETEXTSIZEFOOTER = 21;

  private static final int LAYOUT_CHATROOMMESSAGE = 22;

  private static final int LAYOUT_CHATROOMMESSAGEBOXITEM = 23;

  private static final int LAYOUT_COLUMNMYFAVOURITECOLUMNISTWIDGET = 24;

  private static final int LAYOUT_COMMENTINPUTLAYOUT = 25;

  private static final int LAYOUT_COMMENTITEM = 26;

  private static final int LAYOUT_COMMONBOTTOMSHEET = 27;

  private static final int LAYOUT_COMMUNITYFILELAYOUT = 28;

  private static final int LAYOUT_COMMUNITYSELECTORPOPUPLIST = 29;

  private static final int LAYOUT_COMMUNITYTOPICKLISTING = 30;

  private static final int LAYOUT_COMMUNITYVOTEITEM = 31;

  private static final int LAYOUT_COMMUNITYVOTELAYOUT = 32;

  private static final int LAYOUT_COMMUNITYWIDGET = 33;

  private static final int LAYOUT_DATADIVIDENDITEM = 34;

  private static final int LAYOUT_DATEITEM = 35;

  private static final int LAYOUT_EBOOKLISTITEM = 36;

  private static final int LAYOUT_FEEDBACKBOTTOMSHEETINNER = 37;

  private static final int LAYOUT_FEEDBACKITEM = 38;

  private static final int LAYOUT_FEEDBACKLAYOUT = 39;

  private static final int LAYOUT_FOREIGNEXCHANGEITEM = 40;

  private static final int LAYOUT_FRAGMENTCOMMUNITYLISTING = 41;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMAIN = 42;

  private static final int LAYOUT_FRAGMENTCOMMUNITYVIEWPIC = 43;

  private static final int LAYOUT_FRAGMENTECOUPONDETAIL = 44;

  private static final int LAYOUT_FRAGMENTECOUPONLIST = 45;

  private static final int LAYOUT_FRAGMENTLEAVEMESSAGE = 46;

  private static final int LAYOUT_FRAGMENTLEAVEMESSAGESEARCHSTOCK = 47;

  private static final int LAYOUT_FRAGMENTLEAVEMESSAGETHEMETAG = 48;

  private static final int LAYOUT_FRAGMENTLINKINSERT = 49;

  /**
   * Id 50 closes the first block. Moving a block boundary means editing both the getDataBinder
   * case list and the helper switch that serves that block, since the two must name the same ids.
   */
  private static final int LAYOUT_FRAGMENTLISTMENU = 50;

  /**
   * Id 51 opens the second block, ids 51 to 100, which getDataBinder sends to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYPRODUCTDETAIL = 51;

  private static final int LAYOUT_FRAGMENTLOYALTYPRODUCTLIST = 52;

  private static final int LAYOUT_FRAGMENTMINIPROGRAM = 53;

  private static final int LAYOUT_FRAGMENTMINIPROGRAMNEW = 54;

  private static final int LAYOUT_FRAGMENTMISSIONLISTING = 55;

  private static final int LAYOUT_FRAGMENTMYFAVOURITECOLUMNISTALLDETAIL = 56;

  private static final int LAYOUT_FRAGMENTNEWVIDEODETAILSECTION = 57;

  private static final int LAYOUT_FRAGMENTNEWVIDEOSECTION = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILFOLLOW = 61;

  private static final int LAYOUT_FRAGMENTPAIDZONEDETAIL = 62;

  private static final int LAYOUT_FRAGMENTPORTRAITLISTING = 63;

  private static final int LAYOUT_FRAGMENTRECOMMENDFRIEND = 64;

  private static final int LAYOUT_FRAGMENTREDEEMGIFTINFORMATION = 65;

  private static final int LAYOUT_FRAGMENTSEARCHTHEMETAG = 66;

  private static final int LAYOUT_FRAGMENTSHORTSELLING = 67;

  private static final int LAYOUT_FRAGMENTSTOCKSETTING = 68;

  private static final int LAYOUT_FRAGMENTSUBSECTION = 69;

  private static final int LAYOUT_FRAGMENTSUBSECTIONTAB = 70;

  private static final int LAYOUT_FRAGMENTTEMPLATEPOSTLISTING = 71;

  private static final int LAYOUT_FRAGMENTTHEMELISTING = 72;

  private static final int LAYOUT_GROUPMANAGEITEM = 73;

  private static final int LAYOUT_HASHTAG = 74;

  /**
   * Id 75 is used in the traced example at getDataBinder: R.layout.header looks up to 75, which
   * lies in the 51 to 100 block.
   */
  private static final int LAYOUT_HEADER = 75;

  private static final int LAYOUT_HEADERLEFT = 76;

  private static final int LAYOUT_HORIZONTALCARDITEM = 77;

  private static final int LAYOUT_HOTCOMMUNITYLINEARLISTINGWIDGET = 78;

  private static final int LAYOUT_HOTCOMMUNITYRECYCLERLISTINGWIDGET = 79;

  private static final int LAYOUT_HOTFRYSTOCKLISTCARDITEM = 80;

  private static final int LAYOUT_HOTSEARCHFOOTER = 81;

  private static final int LAYOUT_HOTSEARCHITEM = 82;

  private static final int LAYOUT_ICONPLAYERIMAGE = 83;

  private static final int LAYOUT_INDEXDETAILBOTTOM = 84;

  private static final int LAYOUT_ITEMARTICLERELEATEDSTOCK = 85;

  private static final int LAYOUT_ITEMBANNERLAYOUT = 86;

  private static final int LAYOUT_ITEMCOMMUNITYSELECTORPOPUPLIST = 87;

  private static final int LAYOUT_ITEMECOUPONFILTEROPTION = 88;

  private static final int LAYOUT_ITEMFAMILYGROUPHOTTOPICBAR = 89;

  private static final int LAYOUT_ITEMHOTDISCUSSION = 90;

  private static final int LAYOUT_ITEMINDEXLIST = 91;

  private static final int LAYOUT_ITEMLEAVEMESSAGEADDIMAGE = 92;

  private static final int LAYOUT_ITEMLEAVEMESSAGEIMAGE = 93;

  private static final int LAYOUT_ITEMLEAVEMESSAGESEARCHSTOCK = 94;

  private static final int LAYOUT_ITEMLEAVEMESSAGETHEMETAG = 95;

  private static final int LAYOUT_ITEMLISTHOTDISCUSSION = 96;

  private static final int LAYOUT_ITEMLOYALTYPRODUCTIMAGES = 97;

  private static final int LAYOUT_ITEMLOYALTYPRODUCTLISTLATESTWITHMOREBTN = 98;

  private static final int LAYOUT_ITEMLOYALTYPRODUCTLISTWITHMOREBTN = 99;

  /**
   * Id 100 is the last id served by internalGetViewDataBinding1; its block holds exactly 50
   * layouts, like the first.
   */
  private static final int LAYOUT_ITEMLOYALTYTHINPRODUCT = 100;

  /**
   * Id 101 opens the third block, ids 101 to 150, served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMYECOUPON = 101;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAIL = 102;

  private static final int LAYOUT_ITEMPRODUCTCATEGORY = 103;

  private static final int LAYOUT_ITEMPRODUCTDETAILMISSION = 104;

  private static final int LAYOUT_ITEMPRODUCTDETAILTERM = 105;

  private static final int LAYOUT_ITEMPRODUCTLISTITEM = 106;

  private static final int LAYOUT_ITEMRECOMMENDFRIEND = 107;

  private static final int LAYOUT_ITEMREFERRALINSTRUCTION = 108;

  private static final int LAYOUT_ITEMRELATEDSTOCKTITLE = 109;

  private static final int LAYOUT_ITEMREQUIREDMISSION = 110;

  private static final int LAYOUT_ITEMSHORTSELLING = 111;

  private static final int LAYOUT_ITEMVIDEOPORTRAIT = 112;

  private static final int LAYOUT_LAYOUTFAMILYGROUPHOTTOPICBAR = 113;

  private static final int LAYOUT_LIVEBADGEITEM = 114;

  private static final int LAYOUT_LIVEBANNER = 115;

  private static final int LAYOUT_LOYALTYGENERALMISSIONLAYOUT = 116;

  private static final int LAYOUT_MANAGEFRAGMENT = 117;

  private static final int LAYOUT_MEMBEREVENTFRAGMENT = 118;

  private static final int LAYOUT_MEMBEREVENTLISTITEM = 119;

  private static final int LAYOUT_MINIPROGRAMITEM = 120;

  private static final int LAYOUT_MISSIONLISTINGITEM = 121;

  private static final int LAYOUT_MYDETAILFRAGMENT = 122;

  private static final int LAYOUT_MYNEWSLISTTOPBAR = 123;

  private static final int LAYOUT_MYPORTFOWIDGET = 124;

  private static final int LAYOUT_MYTOPICNEWSFRAGMENT = 125;

  private static final int LAYOUT_NAVIGATIONACTIVITY = 126;

  private static final int LAYOUT_NEWARTICLEFRAGMENT = 127;

  private static final int LAYOUT_NEWLISTITEMTINY = 128;

  private static final int LAYOUT_NEWSEARCHSTOCKITEM = 129;

  private static final int LAYOUT_NEWSLISTITEMLARGE = 130;

  private static final int LAYOUT_NEWSLISTITEMSMALL = 131;

  private static final int LAYOUT_NEWSLISTWIDGETLARGE = 132;

  private static final int LAYOUT_NEWSLISTWIDGETSMALL = 133;

  private static final int LAYOUT_NEWSLISTWIDGETVIDEOPORTRAIT = 134;

  private static final int LAYOUT_NEWSMAINCONTENTFRAGMENT = 135;

  private static final int LAYOUT_NEWSMAINFRAGMENT = 136;

  private static final int LAYOUT_NOTIFICATIONCATEGORYITEM = 137;

  private static final int LAYOUT_NOTIFICATIONCENTERTURNONLAYOUT = 138;

  private static final int LAYOUT_PINMESSAGE = 139;

  private static final int LAYOUT_POINTSRECORDFRAGMENT = 140;

  private static final int LAYOUT_POINTSRECORDITEM = 141;

  private static final int LAYOUT_POPELLIPSISMENU = 142;

  private static final int LAYOUT_POPUPINDEXLIST = 143;

  private static final int LAYOUT_PORTFOLIOFRAGMENT = 144;

  private static final int LAYOUT_PORTFOLIONEWSLISTITEMSAMLL = 145;

  private static final int LAYOUT_PORTFOLIORELATEDVIEWPAGER = 146;

  private static final int LAYOUT_PORTFOLIOTOAST = 147;

  private static final int LAYOUT_POSTLISTINGFRAGMENT = 148;

  private static final int LAYOUT_PROFILEPHOTO = 149;

  /**
   * Id 150 ends the third block, which again holds 50 layouts.
   */
  private static final int LAYOUT_RECOMMENDTAGITEM = 150;

  /**
   * Id 151 opens the last block, ids 151 to 186, served by internalGetViewDataBinding3. That
   * helper holds the 36 layouts left after three blocks of 50.
   */
  private static final int LAYOUT_RECYCLERVIEW = 151;

  private static final int LAYOUT_RECYCLERVIEWNOPADDING = 152;

  private static final int LAYOUT_RECYCLERVIEWWIDGET = 153;

  private static final int LAYOUT_RELATEDARTICLE = 154;

  private static final int LAYOUT_RELATEDSTOCKSLABELLAYOUT = 155;

  private static final int LAYOUT_REPORTPOSTFRAGMENT = 156;

  private static final int LAYOUT_REPORTPOSTITEM = 157;

  private static final int LAYOUT_SEARCHCOMMUNITYPOSTFRAGMENT = 158;

  private static final int LAYOUT_SEARCHFILTEALLFRAGMENT = 159;

  private static final int LAYOUT_SEARCHFILTERBAR = 160;

  private static final int LAYOUT_SEARCHFILTERCONTENTFRAGMENT = 161;

  private static final int LAYOUT_SEARCHFILTERPAGE = 162;

  private static final int LAYOUT_SHORTCUTLAYOUT = 163;

  private static final int LAYOUT_SHORTCUTTAGITEM = 164;

  private static final int LAYOUT_SHORTCUTTOPICTAGITEM = 165;

  private static final int LAYOUT_STOCKMAIN = 166;

  private static final int LAYOUT_STOCKMANAGEFRAGMENT = 167;

  private static final int LAYOUT_STOCKMANAGEITEM = 168;

  private static final int LAYOUT_STOCKPOSTITEM = 169;

  private static final int LAYOUT_STOCKQUOTE = 170;

  private static final int LAYOUT_SUBSECTIONPAGE = 171;

  private static final int LAYOUT_TEST = 172;

  private static final int LAYOUT_TURNONNOTIFICATIONPOPUP = 173;

  private static final int LAYOUT_VIDEOCARDITEM = 174;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 175;

  private static final int LAYOUT_VIDEOLISTHORIZONTALITEM = 176;

  private static final int LAYOUT_VIDEOLISTITEM = 177;

  private static final int LAYOUT_VIDEOLISTVERTICALITEM = 178;

  private static final int LAYOUT_VIDEOMINIPROGRAMITEM = 179;

  private static final int LAYOUT_VIEWPOSTCONTENT = 180;

  private static final int LAYOUT_VIEWPOSTFRAGMENT = 181;

  private static final int LAYOUT_VIEWPOSTNOCOMMENT = 182;

  private static final int LAYOUT_VIEWPOSTOLDERCOMMENTBTN = 183;

  private static final int LAYOUT_VIEWTITLEEDITTEXT = 184;

  private static final int LAYOUT_WINLISTHEADER = 185;

  /**
   * Id 186 is the highest internal id and equals the number of layouts. It matches the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WINLISTITEM = 186;

  /**
   * Keys are the R.layout ints and values are the internal ids above. The capacity of 186 equals
   * the number of puts in the static block, so the array does not have to grow while being filled.
   * get(key) returns 0 for any layoutId that was never put, which is the signal getDataBinder
   * tests for. If a layout were put twice, only the last value would remain.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any getDataBinder call can read
    // the table. The order of the puts does not affect lookups, because SparseIntArray keeps its
    // keys sorted on its own. The sequence simply follows the constants from 1 upward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_e_book, LAYOUT_ACTIVITYEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_list_menu, LAYOUT_ACTIVITYLISTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_loyalty, LAYOUT_ACTIVITYLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_mini_program, LAYOUT_ACTIVITYMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_new_video_section, LAYOUT_ACTIVITYNEWVIDEOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_notification_center, LAYOUT_ACTIVITYNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_paid_zone, LAYOUT_ACTIVITYPAIDZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_portfolio_manage, LAYOUT_ACTIVITYPORTFOLIOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_report_post, LAYOUT_ACTIVITYREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_user_profile_detail, LAYOUT_ACTIVITYUSERPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_video_all_section, LAYOUT_ACTIVITYVIDEOALLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_video_detail_fragment, LAYOUT_ACTIVITYVIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.activity_view_post, LAYOUT_ACTIVITYVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.article_card_item, LAYOUT_ARTICLECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.article_content, LAYOUT_ARTICLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.article_paid_quota_layout, LAYOUT_ARTICLEPAIDQUOTALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.article_text_size_footer, LAYOUT_ARTICLETEXTSIZEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.chatroom_message, LAYOUT_CHATROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.chatroom_message_box_item, LAYOUT_CHATROOMMESSAGEBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.column_my_favourite_columnist_widget, LAYOUT_COLUMNMYFAVOURITECOLUMNISTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.comment_input_layout, LAYOUT_COMMENTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.common_bottom_sheet, LAYOUT_COMMONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_file_layout, LAYOUT_COMMUNITYFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_selector_popup_list, LAYOUT_COMMUNITYSELECTORPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_topick_listing, LAYOUT_COMMUNITYTOPICKLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_vote_item, LAYOUT_COMMUNITYVOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_vote_layout, LAYOUT_COMMUNITYVOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.community_widget, LAYOUT_COMMUNITYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.data_dividend_item, LAYOUT_DATADIVIDENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.date_item, LAYOUT_DATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.e_book_list_item, LAYOUT_EBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.feedback_bottom_sheet_inner, LAYOUT_FEEDBACKBOTTOMSHEETINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.foreign_exchange_item, LAYOUT_FOREIGNEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_community_listing, LAYOUT_FRAGMENTCOMMUNITYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_community_main, LAYOUT_FRAGMENTCOMMUNITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_community_viewpic, LAYOUT_FRAGMENTCOMMUNITYVIEWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_ecoupon_detail, LAYOUT_FRAGMENTECOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_ecoupon_list, LAYOUT_FRAGMENTECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_leave_message, LAYOUT_FRAGMENTLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_leave_message_search_stock, LAYOUT_FRAGMENTLEAVEMESSAGESEARCHSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_leave_message_theme_tag, LAYOUT_FRAGMENTLEAVEMESSAGETHEMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_link_insert, LAYOUT_FRAGMENTLINKINSERT);
    // The entries from the first put down to this one map to ids 1 to 50, so getDataBinder sends
    // views of these layouts to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_list_menu, LAYOUT_FRAGMENTLISTMENU);
    // From here the values fall in the second dispatch block, 51 to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_loyalty_product_detail, LAYOUT_FRAGMENTLOYALTYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_loyalty_product_list, LAYOUT_FRAGMENTLOYALTYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_mini_program, LAYOUT_FRAGMENTMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_mini_program_new, LAYOUT_FRAGMENTMINIPROGRAMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_mission_listing, LAYOUT_FRAGMENTMISSIONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_my_favourite_columnist_all_detail, LAYOUT_FRAGMENTMYFAVOURITECOLUMNISTALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_new_video_detail_section, LAYOUT_FRAGMENTNEWVIDEODETAILSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_new_video_section, LAYOUT_FRAGMENTNEWVIDEOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_notification_detail_follow, LAYOUT_FRAGMENTNOTIFICATIONDETAILFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_paid_zone_detail, LAYOUT_FRAGMENTPAIDZONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_portrait_listing, LAYOUT_FRAGMENTPORTRAITLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_recommend_friend, LAYOUT_FRAGMENTRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_redeem_gift_information, LAYOUT_FRAGMENTREDEEMGIFTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_search_theme_tag, LAYOUT_FRAGMENTSEARCHTHEMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_short_selling, LAYOUT_FRAGMENTSHORTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_stock_setting, LAYOUT_FRAGMENTSTOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_sub_section, LAYOUT_FRAGMENTSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_sub_section_tab, LAYOUT_FRAGMENTSUBSECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_template_post_listing, LAYOUT_FRAGMENTTEMPLATEPOSTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.fragment_theme_listing, LAYOUT_FRAGMENTTHEMELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.group_manage_item, LAYOUT_GROUPMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hashtag, LAYOUT_HASHTAG);
    // Worked example: this entry maps R.layout.header to 75, so getDataBinder with that layoutId
    // reaches case LAYOUT_HEADER in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.header_left, LAYOUT_HEADERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.horizontal_card_item, LAYOUT_HORIZONTALCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hot_community_linear_listing_widget, LAYOUT_HOTCOMMUNITYLINEARLISTINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hot_community_recycler_listing_widget, LAYOUT_HOTCOMMUNITYRECYCLERLISTINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hot_fry_stock_list_card_item, LAYOUT_HOTFRYSTOCKLISTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hot_search_footer, LAYOUT_HOTSEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.hot_search_item, LAYOUT_HOTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.icon_player_image, LAYOUT_ICONPLAYERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.index_detail_bottom, LAYOUT_INDEXDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_article_releated_stock, LAYOUT_ITEMARTICLERELEATEDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_banner_layout, LAYOUT_ITEMBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_community_selector_popup_list, LAYOUT_ITEMCOMMUNITYSELECTORPOPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_ecoupon_filter_option, LAYOUT_ITEMECOUPONFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_familygroup_hottopicbar, LAYOUT_ITEMFAMILYGROUPHOTTOPICBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_hot_discussion, LAYOUT_ITEMHOTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_index_list, LAYOUT_ITEMINDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_leave_message_add_image, LAYOUT_ITEMLEAVEMESSAGEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_leave_message_image, LAYOUT_ITEMLEAVEMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_leave_message_search_stock, LAYOUT_ITEMLEAVEMESSAGESEARCHSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_leave_message_theme_tag, LAYOUT_ITEMLEAVEMESSAGETHEMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_list_hot_discussion, LAYOUT_ITEMLISTHOTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_loyalty_product_images, LAYOUT_ITEMLOYALTYPRODUCTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_loyalty_product_list_latest_with_more_btn, LAYOUT_ITEMLOYALTYPRODUCTLISTLATESTWITHMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_loyalty_product_list_with_more_btn, LAYOUT_ITEMLOYALTYPRODUCTLISTWITHMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_loyalty_thin_product, LAYOUT_ITEMLOYALTYTHINPRODUCT);
    // From here the values fall in the third dispatch block, 101 to 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_my_ecoupon, LAYOUT_ITEMMYECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_notification_detail, LAYOUT_ITEMNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_product_detail_mission, LAYOUT_ITEMPRODUCTDETAILMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_product_detail_term, LAYOUT_ITEMPRODUCTDETAILTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_product_list_item, LAYOUT_ITEMPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_recommend_friend, LAYOUT_ITEMRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_referral_instruction, LAYOUT_ITEMREFERRALINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_related_stock_title, LAYOUT_ITEMRELATEDSTOCKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_required_mission, LAYOUT_ITEMREQUIREDMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_short_selling, LAYOUT_ITEMSHORTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.item_video_portrait, LAYOUT_ITEMVIDEOPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.layout_familygroup_hottopicbar, LAYOUT_LAYOUTFAMILYGROUPHOTTOPICBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.live_badge_item, LAYOUT_LIVEBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.live_banner, LAYOUT_LIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.loyalty_general_mission_layout, LAYOUT_LOYALTYGENERALMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.manage_fragment, LAYOUT_MANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.member_event_fragment, LAYOUT_MEMBEREVENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.member_event_list_item, LAYOUT_MEMBEREVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.mini_program_item, LAYOUT_MINIPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.mission_listing_item, LAYOUT_MISSIONLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.my_detail_fragment, LAYOUT_MYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.my_news_list_top_bar, LAYOUT_MYNEWSLISTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.my_portfo_widget, LAYOUT_MYPORTFOWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.my_topic_news_fragment, LAYOUT_MYTOPICNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.navigation_activity, LAYOUT_NAVIGATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.new_article_fragment, LAYOUT_NEWARTICLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.new_list_item_tiny, LAYOUT_NEWLISTITEMTINY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.new_search_stock_item, LAYOUT_NEWSEARCHSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_list_item_large, LAYOUT_NEWSLISTITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_list_item_small, LAYOUT_NEWSLISTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_list_widget_large, LAYOUT_NEWSLISTWIDGETLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_list_widget_small, LAYOUT_NEWSLISTWIDGETSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_list_widget_video_portrait, LAYOUT_NEWSLISTWIDGETVIDEOPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_main_content_fragment, LAYOUT_NEWSMAINCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.news_main_fragment, LAYOUT_NEWSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.notification_category_item, LAYOUT_NOTIFICATIONCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.notification_center_turn_on_layout, LAYOUT_NOTIFICATIONCENTERTURNONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.pin_message, LAYOUT_PINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.points_record_fragment, LAYOUT_POINTSRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.points_record_item, LAYOUT_POINTSRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.pop_ellipsis_menu, LAYOUT_POPELLIPSISMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.popup_index_list, LAYOUT_POPUPINDEXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.portfolio_fragment, LAYOUT_PORTFOLIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.portfolio_news_list_item_samll, LAYOUT_PORTFOLIONEWSLISTITEMSAMLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.portfolio_related_view_pager, LAYOUT_PORTFOLIORELATEDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.portfolio_toast, LAYOUT_PORTFOLIOTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.post_listing_fragment, LAYOUT_POSTLISTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.profile_photo, LAYOUT_PROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.recommend_tag_item, LAYOUT_RECOMMENDTAGITEM);
    // From here the values fall in the last dispatch block, 151 to 186, handled by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.recycler_view_no_padding, LAYOUT_RECYCLERVIEWNOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.recycler_view_widget, LAYOUT_RECYCLERVIEWWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.related_article, LAYOUT_RELATEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.related_stocks_label_layout, LAYOUT_RELATEDSTOCKSLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.report_post_fragment, LAYOUT_REPORTPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.report_post_item, LAYOUT_REPORTPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.search_community_post_fragment, LAYOUT_SEARCHCOMMUNITYPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.search_filte_all_fragment, LAYOUT_SEARCHFILTEALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.search_filter_bar, LAYOUT_SEARCHFILTERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.search_filter_content_fragment, LAYOUT_SEARCHFILTERCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.search_filter_page, LAYOUT_SEARCHFILTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.shortcut_layout, LAYOUT_SHORTCUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.shortcut_tag_item, LAYOUT_SHORTCUTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.shortcut_topic_tag_item, LAYOUT_SHORTCUTTOPICTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.stock_main, LAYOUT_STOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.stock_manage_fragment, LAYOUT_STOCKMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.stock_manage_item, LAYOUT_STOCKMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.stock_post_item, LAYOUT_STOCKPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.stock_quote, LAYOUT_STOCKQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.sub_section_page, LAYOUT_SUBSECTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.turn_on_notification_popup, LAYOUT_TURNONNOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_card_item, LAYOUT_VIDEOCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_list_horizontal_item, LAYOUT_VIDEOLISTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_list_vertical_item, LAYOUT_VIDEOLISTVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.video_mini_program_item, LAYOUT_VIDEOMINIPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.view_post_content, LAYOUT_VIEWPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.view_post_fragment, LAYOUT_VIEWPOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.view_post_no_comment, LAYOUT_VIEWPOSTNOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.view_post_older_comment_btn, LAYOUT_VIEWPOSTOLDERCOMMENTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.view_title_edittext, LAYOUT_VIEWTITLEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.win_list_header, LAYOUT_WINLISTHEADER);
    // Final put; the table now holds 186 entries, one for each LAYOUT_ constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvarix.news.R.layout.win_list_item, LAYOUT_WINLISTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder passes in the id it already looked
   * up and the non-null view tag; this helper never reads INTERNAL_LAYOUT_ID_LOOKUP itself. For
   * each id the tag must equal one fixed string, compared with String.equals. A tag that is not a
   * String, or that differs by any character, fails the test and raises IllegalArgumentException
   * instead of producing a binding.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds only the 50 labels of the first block. An id from another block matches no case and
    // falls through to the null return at the end.
    switch(internalId) {
      // Id 1, the first entry of INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder routes it here because
      // it falls in the 1 to 50 block.
      case  LAYOUT_ACTIVITYEBOOK: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. getDataBinder already rejects a null tag before calling here
        // anyway.
        if ("layout/activity_e_book_0".equals(tag)) {
          return new ActivityEBookBindingImpl(component, view);
        }
        // Reached when the layout is activity_e_book but the tag holds some other value. For
        // example, a tag of "layout/activity_main_0" produces a message ending "Received:
        // layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_e_book is invalid. Received: " + tag);
      }
      // Id 2, from R.layout.activity_list_menu. It is unrelated to id 50, fragment_list_menu,
      // whose tag starts with a different word, so neither case accepts the other's tag.
      case  LAYOUT_ACTIVITYLISTMENU: {
        if ("layout/activity_list_menu_0".equals(tag)) {
          return new ActivityListMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_menu is invalid. Received: " + tag);
      }
      // Id 3. The string compared here is the same key InnerLayoutIdLookup maps to
      // R.layout.activity_loyalty, so getLayoutId and this case agree on the tag.
      case  LAYOUT_ACTIVITYLOYALTY: {
        if ("layout/activity_loyalty_0".equals(tag)) {
          return new ActivityLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
      }
      // Id 4, from R.layout.activity_main. Any other tag, even another activity layout's, ends in
      // the exception below rather than in null.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 5. It is distinct from fragment_mini_program at 53, which has its own tag and binding
      // class.
      case  LAYOUT_ACTIVITYMINIPROGRAM: {
        if ("layout/activity_mini_program_0".equals(tag)) {
          return new ActivityMiniProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mini_program is invalid. Received: " + tag);
      }
      // Id 6, from R.layout.activity_new_video_section. A matching tag creates a new binding
      // object on every call; nothing is cached or reused.
      case  LAYOUT_ACTIVITYNEWVIDEOSECTION: {
        if ("layout/activity_new_video_section_0".equals(tag)) {
          return new ActivityNewVideoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_video_section is invalid. Received: " + tag);
      }
      // Id 7. getLayoutId on this case's tag returns R.layout.activity_notification_center, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps back to 7.
      case  LAYOUT_ACTIVITYNOTIFICATIONCENTER: {
        if ("layout/activity_notification_center_0".equals(tag)) {
          return new ActivityNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
      }
      // Id 8, from R.layout.activity_paid_zone. Id 62 serves the separate
      // fragment_paid_zone_detail layout with its own tag.
      case  LAYOUT_ACTIVITYPAIDZONE: {
        if ("layout/activity_paid_zone_0".equals(tag)) {
          return new ActivityPaidZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_zone is invalid. Received: " + tag);
      }
      // Id 9. On a mismatch the received tag is appended by string concatenation, so a non-String
      // tag shows in the message through its toString.
      case  LAYOUT_ACTIVITYPORTFOLIOMANAGE: {
        if ("layout/activity_portfolio_manage_0".equals(tag)) {
          return new ActivityPortfolioManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portfolio_manage is invalid. Received: " + tag);
      }
      // Id 10, from R.layout.activity_report_post. Ids 156 and 157 cover the report_post layouts
      // in the last block, each with a different tag.
      case  LAYOUT_ACTIVITYREPORTPOST: {
        if ("layout/activity_report_post_0".equals(tag)) {
          return new ActivityReportPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_post is invalid. Received: " + tag);
      }
      // Id 11. equals requires the whole string to match, so a tag with any extra or missing
      // character does not match and leads to the throw.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 12, from R.layout.activity_setting. It is reached only through the first case list in
      // getDataBinder.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 13. activity_stock is separate from stock_main at 166 and the other stock_ layouts in
      // the last block.
      case  LAYOUT_ACTIVITYSTOCK: {
        if ("layout/activity_stock_0".equals(tag)) {
          return new ActivityStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
      }
      // Id 14, from R.layout.activity_user_profile_detail. The exception message names this
      // layout, which identifies the failing case directly.
      case  LAYOUT_ACTIVITYUSERPROFILEDETAIL: {
        if ("layout/activity_user_profile_detail_0".equals(tag)) {
          return new ActivityUserProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_detail is invalid. Received: " + tag);
      }
      // Id 15. The constant, the lookup entry and the tag key for activity_video_all_section must
      // all agree for this case to be reached and to succeed.
      case  LAYOUT_ACTIVITYVIDEOALLSECTION: {
        if ("layout/activity_video_all_section_0".equals(tag)) {
          return new ActivityVideoAllSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_all_section is invalid. Received: " + tag);
      }
      // Id 16, from R.layout.activity_video_detail_fragment. It is distinct from
      // video_detail_fragment at 175 even though they share several words.
      case  LAYOUT_ACTIVITYVIDEODETAILFRAGMENT: {
        if ("layout/activity_video_detail_fragment_0".equals(tag)) {
          return new ActivityVideoDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail_fragment is invalid. Received: " + tag);
      }
      // Id 17, the last of the activity_ layouts; the article_ layouts start at 18.
      case  LAYOUT_ACTIVITYVIEWPOST: {
        if ("layout/activity_view_post_0".equals(tag)) {
          return new ActivityViewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_post is invalid. Received: " + tag);
      }
      // Id 18, from R.layout.article_card_item. A wrong tag throws here even though the layout
      // itself is known to this mapper.
      case  LAYOUT_ARTICLECARDITEM: {
        if ("layout/article_card_item_0".equals(tag)) {
          return new ArticleCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_item is invalid. Received: " + tag);
      }
      // Id 19. The tag for article_content is checked before any binding is built, so a failed
      // check creates no object.
      case  LAYOUT_ARTICLECONTENT: {
        if ("layout/article_content_0".equals(tag)) {
          return new ArticleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_content is invalid. Received: " + tag);
      }
      // Id 20, from R.layout.article_paid_quota_layout. getLayoutId maps this case's tag string
      // back to that same R.layout int.
      case  LAYOUT_ARTICLEPAIDQUOTALAYOUT: {
        if ("layout/article_paid_quota_layout_0".equals(tag)) {
          return new ArticlePaidQuotaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_paid_quota_layout is invalid. Received: " + tag);
      }
      // Id 21. article_text_size_footer completes the four article_ layouts, ids 18 to 21.
      case  LAYOUT_ARTICLETEXTSIZEFOOTER: {
        if ("layout/article_text_size_footer_0".equals(tag)) {
          return new ArticleTextSizeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_text_size_footer is invalid. Received: " + tag);
      }
      // Id 22, from R.layout.chatroom_message. Its name begins id 23's name, yet the full tag
      // strings differ, so neither case accepts the other's tag.
      case  LAYOUT_CHATROOMMESSAGE: {
        if ("layout/chatroom_message_0".equals(tag)) {
          return new ChatroomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatroom_message is invalid. Received: " + tag);
      }
      // Id 23. A view tagged for chatroom_message but passed in with this layoutId throws here.
      case  LAYOUT_CHATROOMMESSAGEBOXITEM: {
        if ("layout/chatroom_message_box_item_0".equals(tag)) {
          return new ChatroomMessageBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatroom_message_box_item is invalid. Received: " + tag);
      }
      // Id 24, from R.layout.column_my_favourite_columnist_widget. Id 56 is a separate fragment
      // layout with similar words and its own tag.
      case  LAYOUT_COLUMNMYFAVOURITECOLUMNISTWIDGET: {
        if ("layout/column_my_favourite_columnist_widget_0".equals(tag)) {
          return new ColumnMyFavouriteColumnistWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_my_favourite_columnist_widget is invalid. Received: " + tag);
      }
      // Id 25. comment_input_layout sorts before comment_item, so it takes 25 and comment_item
      // takes 26.
      case  LAYOUT_COMMENTINPUTLAYOUT: {
        if ("layout/comment_input_layout_0".equals(tag)) {
          return new CommentInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_input_layout is invalid. Received: " + tag);
      }
      // Id 26, from R.layout.comment_item. It returns a binding only when the tag matches exactly.
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      // Id 27. common_bottom_sheet is matched on its own tag, separately from
      // feedback_bottom_sheet_inner at 37.
      case  LAYOUT_COMMONBOTTOMSHEET: {
        if ("layout/common_bottom_sheet_0".equals(tag)) {
          return new CommonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 28, the first of the six community_ layouts, ids 28 to 33.
      case  LAYOUT_COMMUNITYFILELAYOUT: {
        if ("layout/community_file_layout_0".equals(tag)) {
          return new CommunityFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_file_layout is invalid. Received: " + tag);
      }
      // Id 29. item_community_selector_popup_list at 87 is a different layout with a different
      // tag.
      case  LAYOUT_COMMUNITYSELECTORPOPUPLIST: {
        if ("layout/community_selector_popup_list_0".equals(tag)) {
          return new CommunitySelectorPopupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_selector_popup_list is invalid. Received: " + tag);
      }
      // Id 30, from R.layout.community_topick_listing. The tag spells the name exactly as the
      // layout does.
      case  LAYOUT_COMMUNITYTOPICKLISTING: {
        if ("layout/community_topick_listing_0".equals(tag)) {
          return new CommunityTopickListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_topick_listing is invalid. Received: " + tag);
      }
      // Id 31. community_vote_item and community_vote_layout at 32 each need their own tag.
      case  LAYOUT_COMMUNITYVOTEITEM: {
        if ("layout/community_vote_item_0".equals(tag)) {
          return new CommunityVoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_vote_item is invalid. Received: " + tag);
      }
      // Id 32, from R.layout.community_vote_layout. Its case follows id 31's both in the
      // getDataBinder list and in this switch.
      case  LAYOUT_COMMUNITYVOTELAYOUT: {
        if ("layout/community_vote_layout_0".equals(tag)) {
          return new CommunityVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_vote_layout is invalid. Received: " + tag);
      }
      // Id 33, the last of the community_ layouts; a wrong tag throws naming community_widget.
      case  LAYOUT_COMMUNITYWIDGET: {
        if ("layout/community_widget_0".equals(tag)) {
          return new CommunityWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_widget is invalid. Received: " + tag);
      }
      // Id 34, from R.layout.data_dividend_item. A view carrying date_item's tag fails here.
      case  LAYOUT_DATADIVIDENDITEM: {
        if ("layout/data_dividend_item_0".equals(tag)) {
          return new DataDividendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_dividend_item is invalid. Received: " + tag);
      }
      // Id 35. date_item sorts after data_dividend_item because "date" follows "data".
      case  LAYOUT_DATEITEM: {
        if ("layout/date_item_0".equals(tag)) {
          return new DateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
      }
      // Id 36, from R.layout.e_book_list_item. It is separate from activity_e_book at id 1.
      case  LAYOUT_EBOOKLISTITEM: {
        if ("layout/e_book_list_item_0".equals(tag)) {
          return new EBookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for e_book_list_item is invalid. Received: " + tag);
      }
      // Id 37, the first of the three feedback_ layouts, ids 37 to 39.
      case  LAYOUT_FEEDBACKBOTTOMSHEETINNER: {
        if ("layout/feedback_bottom_sheet_inner_0".equals(tag)) {
          return new FeedbackBottomSheetInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_bottom_sheet_inner is invalid. Received: " + tag);
      }
      // Id 38. getLayoutId with this tag returns R.layout.feedback_item.
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      // Id 39, from R.layout.feedback_layout, the last feedback_ entry.
      case  LAYOUT_FEEDBACKLAYOUT: {
        if ("layout/feedback_layout_0".equals(tag)) {
          return new FeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
      }
      // Id 40. foreign_exchange_item sits between the feedback_ and fragment_ groups in the
      // numbering.
      case  LAYOUT_FOREIGNEXCHANGEITEM: {
        if ("layout/foreign_exchange_item_0".equals(tag)) {
          return new ForeignExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foreign_exchange_item is invalid. Received: " + tag);
      }
      // Id 41, the first fragment_ layout. The fragment_ group runs to id 72, so it continues into
      // the next helper.
      case  LAYOUT_FRAGMENTCOMMUNITYLISTING: {
        if ("layout/fragment_community_listing_0".equals(tag)) {
          return new FragmentCommunityListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_listing is invalid. Received: " + tag);
      }
      // Id 42, from R.layout.fragment_community_main. It accepts only its own tag, not the tag of
      // fragment_community_listing at 41.
      case  LAYOUT_FRAGMENTCOMMUNITYMAIN: {
        if ("layout/fragment_community_main_0".equals(tag)) {
          return new FragmentCommunityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
      }
      // Id 43, from R.layout.fragment_community_viewpic. The tag must spell the name exactly as
      // given.
      case  LAYOUT_FRAGMENTCOMMUNITYVIEWPIC: {
        if ("layout/fragment_community_viewpic_0".equals(tag)) {
          return new FragmentCommunityViewpicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_viewpic is invalid. Received: " + tag);
      }
      // Id 44. fragment_ecoupon_detail and fragment_ecoupon_list at 45 are matched separately.
      case  LAYOUT_FRAGMENTECOUPONDETAIL: {
        if ("layout/fragment_ecoupon_detail_0".equals(tag)) {
          return new FragmentEcouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecoupon_detail is invalid. Received: " + tag);
      }
      // Id 45, from R.layout.fragment_ecoupon_list. item_ecoupon_filter_option and item_my_ecoupon
      // have ids 88 and 101.
      case  LAYOUT_FRAGMENTECOUPONLIST: {
        if ("layout/fragment_ecoupon_list_0".equals(tag)) {
          return new FragmentEcouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecoupon_list is invalid. Received: " + tag);
      }
      // Id 46. Its name begins the names of ids 47 and 48, yet the full tag strings differ, so
      // none of the three accepts another's tag.
      case  LAYOUT_FRAGMENTLEAVEMESSAGE: {
        if ("layout/fragment_leave_message_0".equals(tag)) {
          return new FragmentLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_message is invalid. Received: " + tag);
      }
      // Id 47, from R.layout.fragment_leave_message_search_stock. Id 94 is an item layout with a
      // similar name and its own case.
      case  LAYOUT_FRAGMENTLEAVEMESSAGESEARCHSTOCK: {
        if ("layout/fragment_leave_message_search_stock_0".equals(tag)) {
          return new FragmentLeaveMessageSearchStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_message_search_stock is invalid. Received: " + tag);
      }
      // Id 48. It shares words with item_leave_message_theme_tag at 95 but is dispatched and
      // tagged independently.
      case  LAYOUT_FRAGMENTLEAVEMESSAGETHEMETAG: {
        if ("layout/fragment_leave_message_theme_tag_0".equals(tag)) {
          return new FragmentLeaveMessageThemeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_message_theme_tag is invalid. Received: " + tag);
      }
      // Id 49, from R.layout.fragment_link_insert. If the tag does not match, the exception names
      // fragment_link_insert.
      case  LAYOUT_FRAGMENTLINKINSERT: {
        if ("layout/fragment_link_insert_0".equals(tag)) {
          return new FragmentLinkInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_insert is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. fragment_loyalty_product_detail at 51 continues in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTLISTMENU: {
        if ("layout/fragment_list_menu_0".equals(tag)) {
          return new FragmentListMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_menu is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId lies outside 1 to 50. getDataBinder routes only ids 1 to 50
    // here, so its calls end in a binding or an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. A matching tag
   * yields a new binding, a wrong tag throws IllegalArgumentException, and an id outside the block
   * gives null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds the 50 labels from LAYOUT_FRAGMENTLOYALTYPRODUCTDETAIL to
    // LAYOUT_ITEMLOYALTYTHINPRODUCT, the same set as getDataBinder's second case list.
    switch(internalId) {
      // Id 51, the first case of the second block; getDataBinder sends ids 51 to 100 here.
      case  LAYOUT_FRAGMENTLOYALTYPRODUCTDETAIL: {
        if ("layout/fragment_loyalty_product_detail_0".equals(tag)) {
          return new FragmentLoyaltyProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_product_detail is invalid. Received: " + tag);
      }
      // Id 52, from R.layout.fragment_loyalty_product_list. Its tag differs from id 51's only in
      // the last word, and the exact comparison tells them apart.
      case  LAYOUT_FRAGMENTLOYALTYPRODUCTLIST: {
        if ("layout/fragment_loyalty_product_list_0".equals(tag)) {
          return new FragmentLoyaltyProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_product_list is invalid. Received: " + tag);
      }
      // Id 53. It is distinct from activity_mini_program at 5 and from fragment_mini_program_new
      // at 54.
      case  LAYOUT_FRAGMENTMINIPROGRAM: {
        if ("layout/fragment_mini_program_0".equals(tag)) {
          return new FragmentMiniProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_program is invalid. Received: " + tag);
      }
      // Id 54, from R.layout.fragment_mini_program_new. A view tagged for id 53 throws here.
      case  LAYOUT_FRAGMENTMINIPROGRAMNEW: {
        if ("layout/fragment_mini_program_new_0".equals(tag)) {
          return new FragmentMiniProgramNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini_program_new is invalid. Received: " + tag);
      }
      // Id 55. fragment_mission_listing and mission_listing_item at 121 have separate tags.
      case  LAYOUT_FRAGMENTMISSIONLISTING: {
        if ("layout/fragment_mission_listing_0".equals(tag)) {
          return new FragmentMissionListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_listing is invalid. Received: " + tag);
      }
      // Id 56, from R.layout.fragment_my_favourite_columnist_all_detail. Its long tag is compared
      // in full, like every other.
      case  LAYOUT_FRAGMENTMYFAVOURITECOLUMNISTALLDETAIL: {
        if ("layout/fragment_my_favourite_columnist_all_detail_0".equals(tag)) {
          return new FragmentMyFavouriteColumnistAllDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_favourite_columnist_all_detail is invalid. Received: " + tag);
      }
      // Id 57. new_video_detail_section sorts before new_video_section, so it takes the lower
      // number.
      case  LAYOUT_FRAGMENTNEWVIDEODETAILSECTION: {
        if ("layout/fragment_new_video_detail_section_0".equals(tag)) {
          return new FragmentNewVideoDetailSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_detail_section is invalid. Received: " + tag);
      }
      // Id 58, from R.layout.fragment_new_video_section. Id 6 is the activity layout with a
      // similar name.
      case  LAYOUT_FRAGMENTNEWVIDEOSECTION: {
        if ("layout/fragment_new_video_section_0".equals(tag)) {
          return new FragmentNewVideoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_section is invalid. Received: " + tag);
      }
      // Id 59. The fragment_notification_ layouts take ids 59 to 61.
      case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      // Id 60, from R.layout.fragment_notification_detail. Id 61's tag adds "_follow" before the
      // final part, so it does not match here.
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      // Id 61. getLayoutId with this tag gives R.layout.fragment_notification_detail_follow, which
      // maps back to 61.
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAILFOLLOW: {
        if ("layout/fragment_notification_detail_follow_0".equals(tag)) {
          return new FragmentNotificationDetailFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail_follow is invalid. Received: " + tag);
      }
      // Id 62, from R.layout.fragment_paid_zone_detail. It is separate from activity_paid_zone at
      // 8.
      case  LAYOUT_FRAGMENTPAIDZONEDETAIL: {
        if ("layout/fragment_paid_zone_detail_0".equals(tag)) {
          return new FragmentPaidZoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid_zone_detail is invalid. Received: " + tag);
      }
      // Id 63. A mismatched tag throws, and the message names fragment_portrait_listing.
      case  LAYOUT_FRAGMENTPORTRAITLISTING: {
        if ("layout/fragment_portrait_listing_0".equals(tag)) {
          return new FragmentPortraitListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portrait_listing is invalid. Received: " + tag);
      }
      // Id 64, from R.layout.fragment_recommend_friend. item_recommend_friend at 107 is a separate
      // layout.
      case  LAYOUT_FRAGMENTRECOMMENDFRIEND: {
        if ("layout/fragment_recommend_friend_0".equals(tag)) {
          return new FragmentRecommendFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_friend is invalid. Received: " + tag);
      }
      // Id 65. fragment_redeem_gift_information is checked like every other case: exact tag first,
      // then a new binding.
      case  LAYOUT_FRAGMENTREDEEMGIFTINFORMATION: {
        if ("layout/fragment_redeem_gift_information_0".equals(tag)) {
          return new FragmentRedeemGiftInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_gift_information is invalid. Received: " + tag);
      }
      // Id 66, from R.layout.fragment_search_theme_tag. It takes a different tag from
      // fragment_leave_message_theme_tag at 48.
      case  LAYOUT_FRAGMENTSEARCHTHEMETAG: {
        if ("layout/fragment_search_theme_tag_0".equals(tag)) {
          return new FragmentSearchThemeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_theme_tag is invalid. Received: " + tag);
      }
      // Id 67. item_short_selling at 111 is the separate item layout.
      case  LAYOUT_FRAGMENTSHORTSELLING: {
        if ("layout/fragment_short_selling_0".equals(tag)) {
          return new FragmentShortSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_selling is invalid. Received: " + tag);
      }
      // Id 68, from R.layout.fragment_stock_setting. getLayoutId maps its tag back to that int.
      case  LAYOUT_FRAGMENTSTOCKSETTING: {
        if ("layout/fragment_stock_setting_0".equals(tag)) {
          return new FragmentStockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_setting is invalid. Received: " + tag);
      }
      // Id 69. fragment_sub_section and fragment_sub_section_tab at 70 have distinct tags, and
      // sub_section_page is id 171.
      case  LAYOUT_FRAGMENTSUBSECTION: {
        if ("layout/fragment_sub_section_0".equals(tag)) {
          return new FragmentSubSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_section is invalid. Received: " + tag);
      }
      // Id 70, from R.layout.fragment_sub_section_tab. A tag for id 69 fails here.
      case  LAYOUT_FRAGMENTSUBSECTIONTAB: {
        if ("layout/fragment_sub_section_tab_0".equals(tag)) {
          return new FragmentSubSectionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_section_tab is invalid. Received: " + tag);
      }
      // Id 71. fragment_template_post_listing is separate from post_listing_fragment at 148.
      case  LAYOUT_FRAGMENTTEMPLATEPOSTLISTING: {
        if ("layout/fragment_template_post_listing_0".equals(tag)) {
          return new FragmentTemplatePostListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_post_listing is invalid. Received: " + tag);
      }
      // Id 72, the final fragment_ layout; group_manage_item follows at 73.
      case  LAYOUT_FRAGMENTTHEMELISTING: {
        if ("layout/fragment_theme_listing_0".equals(tag)) {
          return new FragmentThemeListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_listing is invalid. Received: " + tag);
      }
      // Id 73, from R.layout.group_manage_item. A wrong tag throws naming group_manage_item.
      case  LAYOUT_GROUPMANAGEITEM: {
        if ("layout/group_manage_item_0".equals(tag)) {
          return new GroupManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_manage_item is invalid. Received: " + tag);
      }
      // Id 74, from R.layout.hashtag. getLayoutId maps this case's tag back to that int.
      case  LAYOUT_HASHTAG: {
        if ("layout/hashtag_0".equals(tag)) {
          return new HashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag is invalid. Received: " + tag);
      }
      // Id 75, the case reached in the worked example at getDataBinder. A view tagged for header
      // gets a new HeaderBindingImpl.
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        // With a wrong tag of "layout/header_left_0", the message reads "The tag for header is
        // invalid. Received: layout/header_left_0".
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      // Id 76, from R.layout.header_left. A view tagged for header (75) but passed in with this
      // layoutId throws here.
      case  LAYOUT_HEADERLEFT: {
        if ("layout/header_left_0".equals(tag)) {
          return new HeaderLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_left is invalid. Received: " + tag);
      }
      // Id 77. horizontal_card_item is distinct from article_card_item at 18 and video_card_item
      // at 174.
      case  LAYOUT_HORIZONTALCARDITEM: {
        if ("layout/horizontal_card_item_0".equals(tag)) {
          return new HorizontalCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_card_item is invalid. Received: " + tag);
      }
      // Id 78, the first of five hot_ layouts, ids 78 to 82.
      case  LAYOUT_HOTCOMMUNITYLINEARLISTINGWIDGET: {
        if ("layout/hot_community_linear_listing_widget_0".equals(tag)) {
          return new HotCommunityLinearListingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_community_linear_listing_widget is invalid. Received: " + tag);
      }
      // Id 79, from R.layout.hot_community_recycler_listing_widget. Its tag differs from id 78's
      // in one word only.
      case  LAYOUT_HOTCOMMUNITYRECYCLERLISTINGWIDGET: {
        if ("layout/hot_community_recycler_listing_widget_0".equals(tag)) {
          return new HotCommunityRecyclerListingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_community_recycler_listing_widget is invalid. Received: " + tag);
      }
      // Id 80. hot_fry_stock_list_card_item is spelled the same way in this case and in
      // InnerLayoutIdLookup.
      case  LAYOUT_HOTFRYSTOCKLISTCARDITEM: {
        if ("layout/hot_fry_stock_list_card_item_0".equals(tag)) {
          return new HotFryStockListCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_fry_stock_list_card_item is invalid. Received: " + tag);
      }
      // Id 81, from R.layout.hot_search_footer. A tag for hot_search_item at 82 fails here.
      case  LAYOUT_HOTSEARCHFOOTER: {
        if ("layout/hot_search_footer_0".equals(tag)) {
          return new HotSearchFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_search_footer is invalid. Received: " + tag);
      }
      // Id 82, the last hot_ entry. Its tag is distinct from hot_search_footer's.
      case  LAYOUT_HOTSEARCHITEM: {
        if ("layout/hot_search_item_0".equals(tag)) {
          return new HotSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_search_item is invalid. Received: " + tag);
      }
      // Id 83, from R.layout.icon_player_image. A wrong tag throws naming icon_player_image.
      case  LAYOUT_ICONPLAYERIMAGE: {
        if ("layout/icon_player_image_0".equals(tag)) {
          return new IconPlayerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_player_image is invalid. Received: " + tag);
      }
      // Id 84. index_detail_bottom is separate from item_index_list at 91 and popup_index_list at
      // 143.
      case  LAYOUT_INDEXDETAILBOTTOM: {
        if ("layout/index_detail_bottom_0".equals(tag)) {
          return new IndexDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_detail_bottom is invalid. Received: " + tag);
      }
      // Id 85, the first item_ layout. The item_ layouts run to id 112 and continue into
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMARTICLERELEATEDSTOCK: {
        if ("layout/item_article_releated_stock_0".equals(tag)) {
          return new ItemArticleReleatedStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_releated_stock is invalid. Received: " + tag);
      }
      // Id 86, from R.layout.item_banner_layout. live_banner at 115 is a different layout.
      case  LAYOUT_ITEMBANNERLAYOUT: {
        if ("layout/item_banner_layout_0".equals(tag)) {
          return new ItemBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_layout is invalid. Received: " + tag);
      }
      // Id 87. The tag is the item_ form, so a view tagged for community_selector_popup_list (29)
      // fails here.
      case  LAYOUT_ITEMCOMMUNITYSELECTORPOPUPLIST: {
        if ("layout/item_community_selector_popup_list_0".equals(tag)) {
          return new ItemCommunitySelectorPopupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_selector_popup_list is invalid. Received: " + tag);
      }
      // Id 88, from R.layout.item_ecoupon_filter_option. It returns a binding only for its exact
      // tag.
      case  LAYOUT_ITEMECOUPONFILTEROPTION: {
        if ("layout/item_ecoupon_filter_option_0".equals(tag)) {
          return new ItemEcouponFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecoupon_filter_option is invalid. Received: " + tag);
      }
      // Id 89. layout_familygroup_hottopicbar at 113 has its own tag and its own case.
      case  LAYOUT_ITEMFAMILYGROUPHOTTOPICBAR: {
        if ("layout/item_familygroup_hottopicbar_0".equals(tag)) {
          return new ItemFamilygroupHottopicbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_familygroup_hottopicbar is invalid. Received: " + tag);
      }
      // Id 90, from R.layout.item_hot_discussion. item_list_hot_discussion is id 96.
      case  LAYOUT_ITEMHOTDISCUSSION: {
        if ("layout/item_hot_discussion_0".equals(tag)) {
          return new ItemHotDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_discussion is invalid. Received: " + tag);
      }
      // Id 91, from R.layout.item_index_list. A wrong tag throws naming item_index_list.
      case  LAYOUT_ITEMINDEXLIST: {
        if ("layout/item_index_list_0".equals(tag)) {
          return new ItemIndexListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_list is invalid. Received: " + tag);
      }
      // Id 92. Four item_leave_message_ layouts take ids 92 to 95.
      case  LAYOUT_ITEMLEAVEMESSAGEADDIMAGE: {
        if ("layout/item_leave_message_add_image_0".equals(tag)) {
          return new ItemLeaveMessageAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message_add_image is invalid. Received: " + tag);
      }
      // Id 93, from R.layout.item_leave_message_image. A tag for add_image (92) does not match
      // here.
      case  LAYOUT_ITEMLEAVEMESSAGEIMAGE: {
        if ("layout/item_leave_message_image_0".equals(tag)) {
          return new ItemLeaveMessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message_image is invalid. Received: " + tag);
      }
      // Id 94, from R.layout.item_leave_message_search_stock. It is separate from the fragment
      // layout at 47.
      case  LAYOUT_ITEMLEAVEMESSAGESEARCHSTOCK: {
        if ("layout/item_leave_message_search_stock_0".equals(tag)) {
          return new ItemLeaveMessageSearchStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message_search_stock is invalid. Received: " + tag);
      }
      // Id 95, the last item_leave_message_ entry.
      case  LAYOUT_ITEMLEAVEMESSAGETHEMETAG: {
        if ("layout/item_leave_message_theme_tag_0".equals(tag)) {
          return new ItemLeaveMessageThemeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message_theme_tag is invalid. Received: " + tag);
      }
      // Id 96, from R.layout.item_list_hot_discussion. A tag for item_hot_discussion (90) fails
      // here.
      case  LAYOUT_ITEMLISTHOTDISCUSSION: {
        if ("layout/item_list_hot_discussion_0".equals(tag)) {
          return new ItemListHotDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_hot_discussion is invalid. Received: " + tag);
      }
      // Id 97. Four item_loyalty_ layouts take ids 97 to 100.
      case  LAYOUT_ITEMLOYALTYPRODUCTIMAGES: {
        if ("layout/item_loyalty_product_images_0".equals(tag)) {
          return new ItemLoyaltyProductImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_product_images is invalid. Received: " + tag);
      }
      // Id 98. Its name sorts before item_loyalty_product_list_with_more_btn because "latest"
      // comes before "with".
      case  LAYOUT_ITEMLOYALTYPRODUCTLISTLATESTWITHMOREBTN: {
        if ("layout/item_loyalty_product_list_latest_with_more_btn_0".equals(tag)) {
          return new ItemLoyaltyProductListLatestWithMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_product_list_latest_with_more_btn is invalid. Received: " + tag);
      }
      // Id 99, from R.layout.item_loyalty_product_list_with_more_btn. A tag for id 98 fails here.
      case  LAYOUT_ITEMLOYALTYPRODUCTLISTWITHMOREBTN: {
        if ("layout/item_loyalty_product_list_with_more_btn_0".equals(tag)) {
          return new ItemLoyaltyProductListWithMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_product_list_with_more_btn is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper. The item_ layouts continue at 101 in
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMLOYALTYTHINPRODUCT: {
        if ("layout/item_loyalty_thin_product_0".equals(tag)) {
          return new ItemLoyaltyThinProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loyalty_thin_product is invalid. Received: " + tag);
      }
    }
    // Null here means an id outside 51 to 100. getDataBinder would hand it straight back to its
    // caller.
    return null;
  }

  /**
   * Handles internal ids 101 to 150 under the same rules as the other helpers. An exact tag match
   * builds a new binding, a mismatch throws IllegalArgumentException, and an unknown id returns
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds the 50 labels from LAYOUT_ITEMMYECOUPON to LAYOUT_RECOMMENDTAGITEM, the same set as
    // getDataBinder's third case list.
    switch(internalId) {
      // Id 101, the first case of the third block, which getDataBinder uses for ids 101 to 150.
      case  LAYOUT_ITEMMYECOUPON: {
        if ("layout/item_my_ecoupon_0".equals(tag)) {
          return new ItemMyEcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_ecoupon is invalid. Received: " + tag);
      }
      // Id 102, from R.layout.item_notification_detail. fragment_notification_detail at 60 has a
      // different tag.
      case  LAYOUT_ITEMNOTIFICATIONDETAIL: {
        if ("layout/item_notification_detail_0".equals(tag)) {
          return new ItemNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_detail is invalid. Received: " + tag);
      }
      // Id 103. Four item_product_ layouts take ids 103 to 106.
      case  LAYOUT_ITEMPRODUCTCATEGORY: {
        if ("layout/item_product_category_0".equals(tag)) {
          return new ItemProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
      }
      // Id 104, from R.layout.item_product_detail_mission. A tag for id 105 fails here.
      case  LAYOUT_ITEMPRODUCTDETAILMISSION: {
        if ("layout/item_product_detail_mission_0".equals(tag)) {
          return new ItemProductDetailMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_mission is invalid. Received: " + tag);
      }
      // Id 105. Its tag differs from id 104's only in the final word.
      case  LAYOUT_ITEMPRODUCTDETAILTERM: {
        if ("layout/item_product_detail_term_0".equals(tag)) {
          return new ItemProductDetailTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_term is invalid. Received: " + tag);
      }
      // Id 106, from R.layout.item_product_list_item. A wrong tag throws naming
      // item_product_list_item.
      case  LAYOUT_ITEMPRODUCTLISTITEM: {
        if ("layout/item_product_list_item_0".equals(tag)) {
          return new ItemProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_item is invalid. Received: " + tag);
      }
      // Id 107, from R.layout.item_recommend_friend. It is separate from the fragment layout at
      // 64.
      case  LAYOUT_ITEMRECOMMENDFRIEND: {
        if ("layout/item_recommend_friend_0".equals(tag)) {
          return new ItemRecommendFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_friend is invalid. Received: " + tag);
      }
      // Id 108. item_referral_instruction is matched like every case, by exact tag.
      case  LAYOUT_ITEMREFERRALINSTRUCTION: {
        if ("layout/item_referral_instruction_0".equals(tag)) {
          return new ItemReferralInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_instruction is invalid. Received: " + tag);
      }
      // Id 109, from R.layout.item_related_stock_title. item_article_releated_stock at 85 is a
      // separate layout.
      case  LAYOUT_ITEMRELATEDSTOCKTITLE: {
        if ("layout/item_related_stock_title_0".equals(tag)) {
          return new ItemRelatedStockTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_stock_title is invalid. Received: " + tag);
      }
      // Id 110, from R.layout.item_required_mission. getLayoutId maps its tag back to that int.
      case  LAYOUT_ITEMREQUIREDMISSION: {
        if ("layout/item_required_mission_0".equals(tag)) {
          return new ItemRequiredMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_required_mission is invalid. Received: " + tag);
      }
      // Id 111. fragment_short_selling at 67 is the separate fragment layout.
      case  LAYOUT_ITEMSHORTSELLING: {
        if ("layout/item_short_selling_0".equals(tag)) {
          return new ItemShortSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_selling is invalid. Received: " + tag);
      }
      // Id 112, the last item_ layout. item_video_portrait is distinct from
      // news_list_widget_video_portrait at 134.
      case  LAYOUT_ITEMVIDEOPORTRAIT: {
        if ("layout/item_video_portrait_0".equals(tag)) {
          return new ItemVideoPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_portrait is invalid. Received: " + tag);
      }
      // Id 113, from R.layout.layout_familygroup_hottopicbar. Its tag begins "layout/layout_"
      // because the name itself starts with that word.
      case  LAYOUT_LAYOUTFAMILYGROUPHOTTOPICBAR: {
        if ("layout/layout_familygroup_hottopicbar_0".equals(tag)) {
          return new LayoutFamilygroupHottopicbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_familygroup_hottopicbar is invalid. Received: " + tag);
      }
      // Id 114. live_badge_item sorts before live_banner at 115 because "badge" comes before
      // "banner".
      case  LAYOUT_LIVEBADGEITEM: {
        if ("layout/live_badge_item_0".equals(tag)) {
          return new LiveBadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_badge_item is invalid. Received: " + tag);
      }
      // Id 115, from R.layout.live_banner. A tag for item_banner_layout (86) fails here.
      case  LAYOUT_LIVEBANNER: {
        if ("layout/live_banner_0".equals(tag)) {
          return new LiveBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_banner is invalid. Received: " + tag);
      }
      // Id 116, from R.layout.loyalty_general_mission_layout. A wrong tag throws naming that
      // layout.
      case  LAYOUT_LOYALTYGENERALMISSIONLAYOUT: {
        if ("layout/loyalty_general_mission_layout_0".equals(tag)) {
          return new LoyaltyGeneralMissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_general_mission_layout is invalid. Received: " + tag);
      }
      // Id 117. manage_fragment is distinct from stock_manage_fragment at 167.
      case  LAYOUT_MANAGEFRAGMENT: {
        if ("layout/manage_fragment_0".equals(tag)) {
          return new ManageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_fragment is invalid. Received: " + tag);
      }
      // Id 118, from R.layout.member_event_fragment. A tag for member_event_list_item (119) fails
      // here.
      case  LAYOUT_MEMBEREVENTFRAGMENT: {
        if ("layout/member_event_fragment_0".equals(tag)) {
          return new MemberEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_event_fragment is invalid. Received: " + tag);
      }
      // Id 119, from R.layout.member_event_list_item. getLayoutId maps its tag back to that int.
      case  LAYOUT_MEMBEREVENTLISTITEM: {
        if ("layout/member_event_list_item_0".equals(tag)) {
          return new MemberEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_event_list_item is invalid. Received: " + tag);
      }
      // Id 120. mini_program_item is separate from video_mini_program_item at 179.
      case  LAYOUT_MINIPROGRAMITEM: {
        if ("layout/mini_program_item_0".equals(tag)) {
          return new MiniProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_program_item is invalid. Received: " + tag);
      }
      // Id 121, from R.layout.mission_listing_item. It is separate from fragment_mission_listing
      // at 55.
      case  LAYOUT_MISSIONLISTINGITEM: {
        if ("layout/mission_listing_item_0".equals(tag)) {
          return new MissionListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mission_listing_item is invalid. Received: " + tag);
      }
      // Id 122. Four my_ layouts take ids 122 to 125.
      case  LAYOUT_MYDETAILFRAGMENT: {
        if ("layout/my_detail_fragment_0".equals(tag)) {
          return new MyDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_detail_fragment is invalid. Received: " + tag);
      }
      // Id 123, from R.layout.my_news_list_top_bar. A wrong tag throws naming that layout.
      case  LAYOUT_MYNEWSLISTTOPBAR: {
        if ("layout/my_news_list_top_bar_0".equals(tag)) {
          return new MyNewsListTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_news_list_top_bar is invalid. Received: " + tag);
      }
      // Id 124, from R.layout.my_portfo_widget. The name is matched exactly as written.
      case  LAYOUT_MYPORTFOWIDGET: {
        if ("layout/my_portfo_widget_0".equals(tag)) {
          return new MyPortfoWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_portfo_widget is invalid. Received: " + tag);
      }
      // Id 125, from R.layout.my_topic_news_fragment. It is the last my_ entry.
      case  LAYOUT_MYTOPICNEWSFRAGMENT: {
        if ("layout/my_topic_news_fragment_0".equals(tag)) {
          return new MyTopicNewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_topic_news_fragment is invalid. Received: " + tag);
      }
      // Id 126, from R.layout.navigation_activity. It returns a binding only for its exact tag.
      case  LAYOUT_NAVIGATIONACTIVITY: {
        if ("layout/navigation_activity_0".equals(tag)) {
          return new NavigationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_activity is invalid. Received: " + tag);
      }
      // Id 127. new_article_fragment sorts before the news_ layouts because an underscore comes
      // before the letter s.
      case  LAYOUT_NEWARTICLEFRAGMENT: {
        if ("layout/new_article_fragment_0".equals(tag)) {
          return new NewArticleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_article_fragment is invalid. Received: " + tag);
      }
      // Id 128, from R.layout.new_list_item_tiny. A tag for a news_list_ layout fails here.
      case  LAYOUT_NEWLISTITEMTINY: {
        if ("layout/new_list_item_tiny_0".equals(tag)) {
          return new NewListItemTinyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_list_item_tiny is invalid. Received: " + tag);
      }
      // Id 129, from R.layout.new_search_stock_item. getLayoutId maps its tag back to that int.
      case  LAYOUT_NEWSEARCHSTOCKITEM: {
        if ("layout/new_search_stock_item_0".equals(tag)) {
          return new NewSearchStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_search_stock_item is invalid. Received: " + tag);
      }
      // Id 130. Seven news_ layouts take ids 130 to 136.
      case  LAYOUT_NEWSLISTITEMLARGE: {
        if ("layout/news_list_item_large_0".equals(tag)) {
          return new NewsListItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_large is invalid. Received: " + tag);
      }
      // Id 131, from R.layout.news_list_item_small. A tag for the large variant (130) fails here.
      case  LAYOUT_NEWSLISTITEMSMALL: {
        if ("layout/news_list_item_small_0".equals(tag)) {
          return new NewsListItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_small is invalid. Received: " + tag);
      }
      // Id 132, from R.layout.news_list_widget_large. It is distinct from news_list_item_large at
      // 130.
      case  LAYOUT_NEWSLISTWIDGETLARGE: {
        if ("layout/news_list_widget_large_0".equals(tag)) {
          return new NewsListWidgetLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_widget_large is invalid. Received: " + tag);
      }
      // Id 133, from R.layout.news_list_widget_small. A tag for id 132 fails here.
      case  LAYOUT_NEWSLISTWIDGETSMALL: {
        if ("layout/news_list_widget_small_0".equals(tag)) {
          return new NewsListWidgetSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_widget_small is invalid. Received: " + tag);
      }
      // Id 134, from R.layout.news_list_widget_video_portrait. A wrong tag throws naming that
      // layout.
      case  LAYOUT_NEWSLISTWIDGETVIDEOPORTRAIT: {
        if ("layout/news_list_widget_video_portrait_0".equals(tag)) {
          return new NewsListWidgetVideoPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_widget_video_portrait is invalid. Received: " + tag);
      }
      // Id 135. news_main_content_fragment and news_main_fragment at 136 have distinct tags.
      case  LAYOUT_NEWSMAINCONTENTFRAGMENT: {
        if ("layout/news_main_content_fragment_0".equals(tag)) {
          return new NewsMainContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_main_content_fragment is invalid. Received: " + tag);
      }
      // Id 136, from R.layout.news_main_fragment, the last news_ entry.
      case  LAYOUT_NEWSMAINFRAGMENT: {
        if ("layout/news_main_fragment_0".equals(tag)) {
          return new NewsMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_main_fragment is invalid. Received: " + tag);
      }
      // Id 137, from R.layout.notification_category_item. It returns a binding only for its exact
      // tag.
      case  LAYOUT_NOTIFICATIONCATEGORYITEM: {
        if ("layout/notification_category_item_0".equals(tag)) {
          return new NotificationCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_category_item is invalid. Received: " + tag);
      }
      // Id 138, from R.layout.notification_center_turn_on_layout. turn_on_notification_popup at
      // 173 is a separate layout.
      case  LAYOUT_NOTIFICATIONCENTERTURNONLAYOUT: {
        if ("layout/notification_center_turn_on_layout_0".equals(tag)) {
          return new NotificationCenterTurnOnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_turn_on_layout is invalid. Received: " + tag);
      }
      // Id 139, from R.layout.pin_message. A wrong tag throws naming pin_message.
      case  LAYOUT_PINMESSAGE: {
        if ("layout/pin_message_0".equals(tag)) {
          return new PinMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_message is invalid. Received: " + tag);
      }
      // Id 140. points_record_fragment and points_record_item at 141 are matched separately.
      case  LAYOUT_POINTSRECORDFRAGMENT: {
        if ("layout/points_record_fragment_0".equals(tag)) {
          return new PointsRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_record_fragment is invalid. Received: " + tag);
      }
      // Id 141, from R.layout.points_record_item. getLayoutId maps its tag back to that int.
      case  LAYOUT_POINTSRECORDITEM: {
        if ("layout/points_record_item_0".equals(tag)) {
          return new PointsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_record_item is invalid. Received: " + tag);
      }
      // Id 142. pop_ellipsis_menu sorts before popup_index_list because an underscore comes before
      // u.
      case  LAYOUT_POPELLIPSISMENU: {
        if ("layout/pop_ellipsis_menu_0".equals(tag)) {
          return new PopEllipsisMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ellipsis_menu is invalid. Received: " + tag);
      }
      // Id 143, from R.layout.popup_index_list. A tag for item_index_list (91) fails here.
      case  LAYOUT_POPUPINDEXLIST: {
        if ("layout/popup_index_list_0".equals(tag)) {
          return new PopupIndexListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_index_list is invalid. Received: " + tag);
      }
      // Id 144. Four portfolio_ layouts take ids 144 to 147.
      case  LAYOUT_PORTFOLIOFRAGMENT: {
        if ("layout/portfolio_fragment_0".equals(tag)) {
          return new PortfolioFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_fragment is invalid. Received: " + tag);
      }
      // Id 145. The tag spells the name exactly as the layout does, so only that spelling matches.
      case  LAYOUT_PORTFOLIONEWSLISTITEMSAMLL: {
        if ("layout/portfolio_news_list_item_samll_0".equals(tag)) {
          return new PortfolioNewsListItemSamllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_news_list_item_samll is invalid. Received: " + tag);
      }
      // Id 146, from R.layout.portfolio_related_view_pager. A wrong tag throws naming that layout.
      case  LAYOUT_PORTFOLIORELATEDVIEWPAGER: {
        if ("layout/portfolio_related_view_pager_0".equals(tag)) {
          return new PortfolioRelatedViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_related_view_pager is invalid. Received: " + tag);
      }
      // Id 147, from R.layout.portfolio_toast, the last portfolio_ entry.
      case  LAYOUT_PORTFOLIOTOAST: {
        if ("layout/portfolio_toast_0".equals(tag)) {
          return new PortfolioToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portfolio_toast is invalid. Received: " + tag);
      }
      // Id 148. post_listing_fragment differs from fragment_template_post_listing at 71.
      case  LAYOUT_POSTLISTINGFRAGMENT: {
        if ("layout/post_listing_fragment_0".equals(tag)) {
          return new PostListingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_listing_fragment is invalid. Received: " + tag);
      }
      // Id 149, from R.layout.profile_photo. getLayoutId maps its tag back to that int.
      case  LAYOUT_PROFILEPHOTO: {
        if ("layout/profile_photo_0".equals(tag)) {
          return new ProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_photo is invalid. Received: " + tag);
      }
      // Id 150, the last case of this helper. recycler_view at 151 continues in
      // internalGetViewDataBinding3.
      case  LAYOUT_RECOMMENDTAGITEM: {
        if ("layout/recommend_tag_item_0".equals(tag)) {
          return new RecommendTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_tag_item is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 101 to 150, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles internal ids 151 to 186, the 36 layouts left after the first three blocks of 50. It
   * follows the same tag-matching rules: an exact match builds a new binding, a mismatch throws,
   * and an unknown id returns null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds the 36 labels from LAYOUT_RECYCLERVIEW to LAYOUT_WINLISTITEM, the same set as
    // getDataBinder's last case list.
    switch(internalId) {
      // Id 151, the first case of the last block. Three recycler_view layouts take ids 151 to 153.
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      // Id 152. A tag for recycler_view does not match here, even though recycler_view begins this
      // layout's name.
      case  LAYOUT_RECYCLERVIEWNOPADDING: {
        if ("layout/recycler_view_no_padding_0".equals(tag)) {
          return new RecyclerViewNoPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_no_padding is invalid. Received: " + tag);
      }
      // Id 153, from R.layout.recycler_view_widget. A wrong tag throws naming that layout.
      case  LAYOUT_RECYCLERVIEWWIDGET: {
        if ("layout/recycler_view_widget_0".equals(tag)) {
          return new RecyclerViewWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_widget is invalid. Received: " + tag);
      }
      // Id 154. related_article and related_stocks_label_layout at 155 are matched separately.
      case  LAYOUT_RELATEDARTICLE: {
        if ("layout/related_article_0".equals(tag)) {
          return new RelatedArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_article is invalid. Received: " + tag);
      }
      // Id 155, from R.layout.related_stocks_label_layout. getLayoutId maps its tag back to that
      // int.
      case  LAYOUT_RELATEDSTOCKSLABELLAYOUT: {
        if ("layout/related_stocks_label_layout_0".equals(tag)) {
          return new RelatedStocksLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_stocks_label_layout is invalid. Received: " + tag);
      }
      // Id 156. report_post_fragment and report_post_item at 157 are separate from
      // activity_report_post at 10.
      case  LAYOUT_REPORTPOSTFRAGMENT: {
        if ("layout/report_post_fragment_0".equals(tag)) {
          return new ReportPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_post_fragment is invalid. Received: " + tag);
      }
      // Id 157, from R.layout.report_post_item. A tag for id 156 fails here.
      case  LAYOUT_REPORTPOSTITEM: {
        if ("layout/report_post_item_0".equals(tag)) {
          return new ReportPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_post_item is invalid. Received: " + tag);
      }
      // Id 158, from R.layout.search_community_post_fragment. It returns a binding only for its
      // exact tag.
      case  LAYOUT_SEARCHCOMMUNITYPOSTFRAGMENT: {
        if ("layout/search_community_post_fragment_0".equals(tag)) {
          return new SearchCommunityPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_community_post_fragment is invalid. Received: " + tag);
      }
      // Id 159. search_filte_all_fragment sorts before search_filter_bar because an underscore
      // comes before r.
      case  LAYOUT_SEARCHFILTEALLFRAGMENT: {
        if ("layout/search_filte_all_fragment_0".equals(tag)) {
          return new SearchFilteAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filte_all_fragment is invalid. Received: " + tag);
      }
      // Id 160, from R.layout.search_filter_bar. A wrong tag throws naming search_filter_bar.
      case  LAYOUT_SEARCHFILTERBAR: {
        if ("layout/search_filter_bar_0".equals(tag)) {
          return new SearchFilterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_bar is invalid. Received: " + tag);
      }
      // Id 161, from R.layout.search_filter_content_fragment. getLayoutId maps its tag back to
      // that int.
      case  LAYOUT_SEARCHFILTERCONTENTFRAGMENT: {
        if ("layout/search_filter_content_fragment_0".equals(tag)) {
          return new SearchFilterContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_content_fragment is invalid. Received: " + tag);
      }
      // Id 162, from R.layout.search_filter_page, the last search_ entry.
      case  LAYOUT_SEARCHFILTERPAGE: {
        if ("layout/search_filter_page_0".equals(tag)) {
          return new SearchFilterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_page is invalid. Received: " + tag);
      }
      // Id 163. Three shortcut_ layouts take ids 163 to 165.
      case  LAYOUT_SHORTCUTLAYOUT: {
        if ("layout/shortcut_layout_0".equals(tag)) {
          return new ShortcutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortcut_layout is invalid. Received: " + tag);
      }
      // Id 164, from R.layout.shortcut_tag_item. The topic variant at 165 has a different tag.
      case  LAYOUT_SHORTCUTTAGITEM: {
        if ("layout/shortcut_tag_item_0".equals(tag)) {
          return new ShortcutTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortcut_tag_item is invalid. Received: " + tag);
      }
      // Id 165, from R.layout.shortcut_topic_tag_item. A tag for id 164 fails here.
      case  LAYOUT_SHORTCUTTOPICTAGITEM: {
        if ("layout/shortcut_topic_tag_item_0".equals(tag)) {
          return new ShortcutTopicTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortcut_topic_tag_item is invalid. Received: " + tag);
      }
      // Id 166. Five stock_ layouts take ids 166 to 170.
      case  LAYOUT_STOCKMAIN: {
        if ("layout/stock_main_0".equals(tag)) {
          return new StockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_main is invalid. Received: " + tag);
      }
      // Id 167, from R.layout.stock_manage_fragment. It is distinct from manage_fragment at 117.
      case  LAYOUT_STOCKMANAGEFRAGMENT: {
        if ("layout/stock_manage_fragment_0".equals(tag)) {
          return new StockManageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_manage_fragment is invalid. Received: " + tag);
      }
      // Id 168, from R.layout.stock_manage_item. A tag for id 167 fails here.
      case  LAYOUT_STOCKMANAGEITEM: {
        if ("layout/stock_manage_item_0".equals(tag)) {
          return new StockManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_manage_item is invalid. Received: " + tag);
      }
      // Id 169, from R.layout.stock_post_item. A wrong tag throws naming that layout.
      case  LAYOUT_STOCKPOSTITEM: {
        if ("layout/stock_post_item_0".equals(tag)) {
          return new StockPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_post_item is invalid. Received: " + tag);
      }
      // Id 170, from R.layout.stock_quote, the last stock_ entry.
      case  LAYOUT_STOCKQUOTE: {
        if ("layout/stock_quote_0".equals(tag)) {
          return new StockQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_quote is invalid. Received: " + tag);
      }
      // Id 171, from R.layout.sub_section_page. It is distinct from the fragment_sub_section
      // layouts at 69 and 70.
      case  LAYOUT_SUBSECTIONPAGE: {
        if ("layout/sub_section_page_0".equals(tag)) {
          return new SubSectionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_section_page is invalid. Received: " + tag);
      }
      // Id 172, from R.layout.test. It follows the same tag check as every other case.
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      // Id 173, from R.layout.turn_on_notification_popup. getLayoutId maps its tag back to that
      // int.
      case  LAYOUT_TURNONNOTIFICATIONPOPUP: {
        if ("layout/turn_on_notification_popup_0".equals(tag)) {
          return new TurnOnNotificationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for turn_on_notification_popup is invalid. Received: " + tag);
      }
      // Id 174. Six video_ layouts take ids 174 to 179.
      case  LAYOUT_VIDEOCARDITEM: {
        if ("layout/video_card_item_0".equals(tag)) {
          return new VideoCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_card_item is invalid. Received: " + tag);
      }
      // Id 175, from R.layout.video_detail_fragment. It is distinct from
      // activity_video_detail_fragment at 16.
      case  LAYOUT_VIDEODETAILFRAGMENT: {
        if ("layout/video_detail_fragment_0".equals(tag)) {
          return new VideoDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_fragment is invalid. Received: " + tag);
      }
      // Id 176. video_list_horizontal_item sorts before video_list_item because h comes before i.
      case  LAYOUT_VIDEOLISTHORIZONTALITEM: {
        if ("layout/video_list_horizontal_item_0".equals(tag)) {
          return new VideoListHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_horizontal_item is invalid. Received: " + tag);
      }
      // Id 177, from R.layout.video_list_item. A tag for the horizontal or vertical variant fails
      // here.
      case  LAYOUT_VIDEOLISTITEM: {
        if ("layout/video_list_item_0".equals(tag)) {
          return new VideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
      }
      // Id 178, from R.layout.video_list_vertical_item. A wrong tag throws naming that layout.
      case  LAYOUT_VIDEOLISTVERTICALITEM: {
        if ("layout/video_list_vertical_item_0".equals(tag)) {
          return new VideoListVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_vertical_item is invalid. Received: " + tag);
      }
      // Id 179, from R.layout.video_mini_program_item, the last video_ entry.
      case  LAYOUT_VIDEOMINIPROGRAMITEM: {
        if ("layout/video_mini_program_item_0".equals(tag)) {
          return new VideoMiniProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_mini_program_item is invalid. Received: " + tag);
      }
      // Id 180. Five view_ layouts take ids 180 to 184.
      case  LAYOUT_VIEWPOSTCONTENT: {
        if ("layout/view_post_content_0".equals(tag)) {
          return new ViewPostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_content is invalid. Received: " + tag);
      }
      // Id 181, from R.layout.view_post_fragment. activity_view_post at 17 is a separate layout.
      case  LAYOUT_VIEWPOSTFRAGMENT: {
        if ("layout/view_post_fragment_0".equals(tag)) {
          return new ViewPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_fragment is invalid. Received: " + tag);
      }
      // Id 182, from R.layout.view_post_no_comment. It returns a binding only for its exact tag.
      case  LAYOUT_VIEWPOSTNOCOMMENT: {
        if ("layout/view_post_no_comment_0".equals(tag)) {
          return new ViewPostNoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_no_comment is invalid. Received: " + tag);
      }
      // Id 183, from R.layout.view_post_older_comment_btn. getLayoutId maps its tag back to that
      // int.
      case  LAYOUT_VIEWPOSTOLDERCOMMENTBTN: {
        if ("layout/view_post_older_comment_btn_0".equals(tag)) {
          return new ViewPostOlderCommentBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_older_comment_btn is invalid. Received: " + tag);
      }
      // Id 184, from R.layout.view_title_edittext. A wrong tag throws naming that layout.
      case  LAYOUT_VIEWTITLEEDITTEXT: {
        if ("layout/view_title_edittext_0".equals(tag)) {
          return new ViewTitleEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_edittext is invalid. Received: " + tag);
      }
      // Id 185, from R.layout.win_list_header. A tag for win_list_item (186) fails here.
      case  LAYOUT_WINLISTHEADER: {
        if ("layout/win_list_header_0".equals(tag)) {
          return new WinListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for win_list_header is invalid. Received: " + tag);
      }
      // Id 186, the highest internal id and the last case held by any helper.
      case  LAYOUT_WINLISTITEM: {
        if ("layout/win_list_item_0".equals(tag)) {
          return new WinListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for win_list_item is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 151 to 186, which getDataBinder does not route here.
    return null;
  }

  /**
   * Resolves one view to its binding in three steps: translate layoutId into an internal id,
   * require a view tag, then dispatch by block. Worked example: R.layout.header looks up to 75.
   * Since 75 is in the 51 to 100 list, internalGetViewDataBinding1 compares the tag with
   * "layout/header_0" and returns a new HeaderBindingImpl. A layoutId that was never put into
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered layoutId, so localizedLayoutId is either 0
    // or a value from 1 to 186.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0, everything is skipped, so an unknown layoutId returns null instead of throwing. The
    // view is not read in that case, so a null view fails only when the layout is known.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down; the helpers compare this same object rather than
      // calling view.getTag() again.
      final Object tag = view.getTag();
      // An untagged view cannot match any expected tag string. It is reported with a
      // RuntimeException before dispatch, which is distinct from the IllegalArgumentException that
      // a wrong tag gets inside the helpers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every id from 1 to 186 appears in exactly one of the four case lists below, and each list
      // names the same ids as the helper it calls. An id placed in the wrong list would reach a
      // switch with no case for it and come back as null.
      switch(localizedLayoutId) {
        // Ids 1 to 50, the same set as the cases of internalGetViewDataBinding0.
        case  LAYOUT_ACTIVITYEBOOK:
        case  LAYOUT_ACTIVITYLISTMENU:
        case  LAYOUT_ACTIVITYLOYALTY:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMINIPROGRAM:
        case  LAYOUT_ACTIVITYNEWVIDEOSECTION:
        case  LAYOUT_ACTIVITYNOTIFICATIONCENTER:
        case  LAYOUT_ACTIVITYPAIDZONE:
        case  LAYOUT_ACTIVITYPORTFOLIOMANAGE:
        case  LAYOUT_ACTIVITYREPORTPOST:
        case  LAYOUT_ACTIVITYSEARCH:
        case  LAYOUT_ACTIVITYSETTING:
        case  LAYOUT_ACTIVITYSTOCK:
        case  LAYOUT_ACTIVITYUSERPROFILEDETAIL:
        case  LAYOUT_ACTIVITYVIDEOALLSECTION:
        case  LAYOUT_ACTIVITYVIDEODETAILFRAGMENT:
        case  LAYOUT_ACTIVITYVIEWPOST:
        case  LAYOUT_ARTICLECARDITEM:
        case  LAYOUT_ARTICLECONTENT:
        case  LAYOUT_ARTICLEPAIDQUOTALAYOUT:
        case  LAYOUT_ARTICLETEXTSIZEFOOTER:
        case  LAYOUT_CHATROOMMESSAGE:
        case  LAYOUT_CHATROOMMESSAGEBOXITEM:
        case  LAYOUT_COLUMNMYFAVOURITECOLUMNISTWIDGET:
        case  LAYOUT_COMMENTINPUTLAYOUT:
        case  LAYOUT_COMMENTITEM:
        case  LAYOUT_COMMONBOTTOMSHEET:
        case  LAYOUT_COMMUNITYFILELAYOUT:
        case  LAYOUT_COMMUNITYSELECTORPOPUPLIST:
        case  LAYOUT_COMMUNITYTOPICKLISTING:
        case  LAYOUT_COMMUNITYVOTEITEM:
        case  LAYOUT_COMMUNITYVOTELAYOUT:
        case  LAYOUT_COMMUNITYWIDGET:
        case  LAYOUT_DATADIVIDENDITEM:
        case  LAYOUT_DATEITEM:
        case  LAYOUT_EBOOKLISTITEM:
        case  LAYOUT_FEEDBACKBOTTOMSHEETINNER:
        case  LAYOUT_FEEDBACKITEM:
        case  LAYOUT_FEEDBACKLAYOUT:
        case  LAYOUT_FOREIGNEXCHANGEITEM:
        case  LAYOUT_FRAGMENTCOMMUNITYLISTING:
        case  LAYOUT_FRAGMENTCOMMUNITYMAIN:
        case  LAYOUT_FRAGMENTCOMMUNITYVIEWPIC:
        case  LAYOUT_FRAGMENTECOUPONDETAIL:
        case  LAYOUT_FRAGMENTECOUPONLIST:
        case  LAYOUT_FRAGMENTLEAVEMESSAGE:
        case  LAYOUT_FRAGMENTLEAVEMESSAGESEARCHSTOCK:
        case  LAYOUT_FRAGMENTLEAVEMESSAGETHEMETAG:
        case  LAYOUT_FRAGMENTLINKINSERT:
        case  LAYOUT_FRAGMENTLISTMENU:{
          // The helper's result is returned as it is, and its IllegalArgumentException for a wrong
          // tag passes through uncaught.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, matching internalGetViewDataBinding1, including LAYOUT_HEADER from the
        // worked example.
        case  LAYOUT_FRAGMENTLOYALTYPRODUCTDETAIL:
        case  LAYOUT_FRAGMENTLOYALTYPRODUCTLIST:
        case  LAYOUT_FRAGMENTMINIPROGRAM:
        case  LAYOUT_FRAGMENTMINIPROGRAMNEW:
        case  LAYOUT_FRAGMENTMISSIONLISTING:
        case  LAYOUT_FRAGMENTMYFAVOURITECOLUMNISTALLDETAIL:
        case  LAYOUT_FRAGMENTNEWVIDEODETAILSECTION:
        case  LAYOUT_FRAGMENTNEWVIDEOSECTION:
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTER:
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL:
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILFOLLOW:
        case  LAYOUT_FRAGMENTPAIDZONEDETAIL:
        case  LAYOUT_FRAGMENTPORTRAITLISTING:
        case  LAYOUT_FRAGMENTRECOMMENDFRIEND:
        case  LAYOUT_FRAGMENTREDEEMGIFTINFORMATION:
        case  LAYOUT_FRAGMENTSEARCHTHEMETAG:
        case  LAYOUT_FRAGMENTSHORTSELLING:
        case  LAYOUT_FRAGMENTSTOCKSETTING:
        case  LAYOUT_FRAGMENTSUBSECTION:
        case  LAYOUT_FRAGMENTSUBSECTIONTAB:
        case  LAYOUT_FRAGMENTTEMPLATEPOSTLISTING:
        case  LAYOUT_FRAGMENTTHEMELISTING:
        case  LAYOUT_GROUPMANAGEITEM:
        case  LAYOUT_HASHTAG:
        case  LAYOUT_HEADER:
        case  LAYOUT_HEADERLEFT:
        case  LAYOUT_HORIZONTALCARDITEM:
        case  LAYOUT_HOTCOMMUNITYLINEARLISTINGWIDGET:
        case  LAYOUT_HOTCOMMUNITYRECYCLERLISTINGWIDGET:
        case  LAYOUT_HOTFRYSTOCKLISTCARDITEM:
        case  LAYOUT_HOTSEARCHFOOTER:
        case  LAYOUT_HOTSEARCHITEM:
        case  LAYOUT_ICONPLAYERIMAGE:
        case  LAYOUT_INDEXDETAILBOTTOM:
        case  LAYOUT_ITEMARTICLERELEATEDSTOCK:
        case  LAYOUT_ITEMBANNERLAYOUT:
        case  LAYOUT_ITEMCOMMUNITYSELECTORPOPUPLIST:
        case  LAYOUT_ITEMECOUPONFILTEROPTION:
        case  LAYOUT_ITEMFAMILYGROUPHOTTOPICBAR:
        case  LAYOUT_ITEMHOTDISCUSSION:
        case  LAYOUT_ITEMINDEXLIST:
        case  LAYOUT_ITEMLEAVEMESSAGEADDIMAGE:
        case  LAYOUT_ITEMLEAVEMESSAGEIMAGE:
        case  LAYOUT_ITEMLEAVEMESSAGESEARCHSTOCK:
        case  LAYOUT_ITEMLEAVEMESSAGETHEMETAG:
        case  LAYOUT_ITEMLISTHOTDISCUSSION:
        case  LAYOUT_ITEMLOYALTYPRODUCTIMAGES:
        case  LAYOUT_ITEMLOYALTYPRODUCTLISTLATESTWITHMOREBTN:
        case  LAYOUT_ITEMLOYALTYPRODUCTLISTWITHMOREBTN:
        case  LAYOUT_ITEMLOYALTYTHINPRODUCT: {
          // Passes the tag checked above, so internalGetViewDataBinding1 never sees a null tag
          // from this path.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, matching internalGetViewDataBinding2.
        case  LAYOUT_ITEMMYECOUPON:
        case  LAYOUT_ITEMNOTIFICATIONDETAIL:
        case  LAYOUT_ITEMPRODUCTCATEGORY:
        case  LAYOUT_ITEMPRODUCTDETAILMISSION:
        case  LAYOUT_ITEMPRODUCTDETAILTERM:
        case  LAYOUT_ITEMPRODUCTLISTITEM:
        case  LAYOUT_ITEMRECOMMENDFRIEND:
        case  LAYOUT_ITEMREFERRALINSTRUCTION:
        case  LAYOUT_ITEMRELATEDSTOCKTITLE:
        case  LAYOUT_ITEMREQUIREDMISSION:
        case  LAYOUT_ITEMSHORTSELLING:
        case  LAYOUT_ITEMVIDEOPORTRAIT:
        case  LAYOUT_LAYOUTFAMILYGROUPHOTTOPICBAR:
        case  LAYOUT_LIVEBADGEITEM:
        case  LAYOUT_LIVEBANNER:
        case  LAYOUT_LOYALTYGENERALMISSIONLAYOUT:
        case  LAYOUT_MANAGEFRAGMENT:
        case  LAYOUT_MEMBEREVENTFRAGMENT:
        case  LAYOUT_MEMBEREVENTLISTITEM:
        case  LAYOUT_MINIPROGRAMITEM:
        case  LAYOUT_MISSIONLISTINGITEM:
        case  LAYOUT_MYDETAILFRAGMENT:
        case  LAYOUT_MYNEWSLISTTOPBAR:
        case  LAYOUT_MYPORTFOWIDGET:
        case  LAYOUT_MYTOPICNEWSFRAGMENT:
        case  LAYOUT_NAVIGATIONACTIVITY:
        case  LAYOUT_NEWARTICLEFRAGMENT:
        case  LAYOUT_NEWLISTITEMTINY:
        case  LAYOUT_NEWSEARCHSTOCKITEM:
        case  LAYOUT_NEWSLISTITEMLARGE:
        case  LAYOUT_NEWSLISTITEMSMALL:
        case  LAYOUT_NEWSLISTWIDGETLARGE:
        case  LAYOUT_NEWSLISTWIDGETSMALL:
        case  LAYOUT_NEWSLISTWIDGETVIDEOPORTRAIT:
        case  LAYOUT_NEWSMAINCONTENTFRAGMENT:
        case  LAYOUT_NEWSMAINFRAGMENT:
        case  LAYOUT_NOTIFICATIONCATEGORYITEM:
        case  LAYOUT_NOTIFICATIONCENTERTURNONLAYOUT:
        case  LAYOUT_PINMESSAGE:
        case  LAYOUT_POINTSRECORDFRAGMENT:
        case  LAYOUT_POINTSRECORDITEM:
        case  LAYOUT_POPELLIPSISMENU:
        case  LAYOUT_POPUPINDEXLIST:
        case  LAYOUT_PORTFOLIOFRAGMENT:
        case  LAYOUT_PORTFOLIONEWSLISTITEMSAMLL:
        case  LAYOUT_PORTFOLIORELATEDVIEWPAGER:
        case  LAYOUT_PORTFOLIOTOAST:
        case  LAYOUT_POSTLISTINGFRAGMENT:
        case  LAYOUT_PROFILEPHOTO:
        case  LAYOUT_RECOMMENDTAGITEM: {
          // Same handoff as the other blocks: the localized id and the tag are passed, not the
          // original layoutId.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 186, matching internalGetViewDataBinding3, a shorter list of 36.
        case  LAYOUT_RECYCLERVIEW:
        case  LAYOUT_RECYCLERVIEWNOPADDING:
        case  LAYOUT_RECYCLERVIEWWIDGET:
        case  LAYOUT_RELATEDARTICLE:
        case  LAYOUT_RELATEDSTOCKSLABELLAYOUT:
        case  LAYOUT_REPORTPOSTFRAGMENT:
        case  LAYOUT_REPORTPOSTITEM:
        case  LAYOUT_SEARCHCOMMUNITYPOSTFRAGMENT:
        case  LAYOUT_SEARCHFILTEALLFRAGMENT:
        case  LAYOUT_SEARCHFILTERBAR:
        case  LAYOUT_SEARCHFILTERCONTENTFRAGMENT:
        case  LAYOUT_SEARCHFILTERPAGE:
        case  LAYOUT_SHORTCUTLAYOUT:
        case  LAYOUT_SHORTCUTTAGITEM:
        case  LAYOUT_SHORTCUTTOPICTAGITEM:
        case  LAYOUT_STOCKMAIN:
        case  LAYOUT_STOCKMANAGEFRAGMENT:
        case  LAYOUT_STOCKMANAGEITEM:
        case  LAYOUT_STOCKPOSTITEM:
        case  LAYOUT_STOCKQUOTE:
        case  LAYOUT_SUBSECTIONPAGE:
        case  LAYOUT_TEST:
        case  LAYOUT_TURNONNOTIFICATIONPOPUP:
        case  LAYOUT_VIDEOCARDITEM:
        case  LAYOUT_VIDEODETAILFRAGMENT:
        case  LAYOUT_VIDEOLISTHORIZONTALITEM:
        case  LAYOUT_VIDEOLISTITEM:
        case  LAYOUT_VIDEOLISTVERTICALITEM:
        case  LAYOUT_VIDEOMINIPROGRAMITEM:
        case  LAYOUT_VIEWPOSTCONTENT:
        case  LAYOUT_VIEWPOSTFRAGMENT:
        case  LAYOUT_VIEWPOSTNOCOMMENT:
        case  LAYOUT_VIEWPOSTOLDERCOMMENTBTN:
        case  LAYOUT_VIEWTITLEEDITTEXT:
        case  LAYOUT_WINLISTHEADER:
        case  LAYOUT_WINLISTITEM: {
          // The last helper's binding or exception is passed on unchanged, like the other three.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutId was not registered here, because every id from 1 to 186 returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Array form of getDataBinder. A null or empty array returns null, and so does an unknown
   * layoutId. A known layoutId still requires a tag on views[0], then reaches a switch with no
   * cases and also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array means views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 again means the layoutId is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layoutId with an untagged first view throws the same RuntimeException
        // message as the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a registered layoutId with a tagged first view
      // falls out of it and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the INTERNAL_LAYOUT_ID_LOOKUP path: given a tag string such as
   * "layout/header_0", it returns R.layout.header. It returns 0 for a null tag or for any tag not
   * among the 186 keys, so callers test for 0 the same way getDataBinder tests the internal id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first returns 0 without reading InnerLayoutIdLookup, so a null call does
    // not initialize that nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers its static block and builds the map of
    // 186 entries once; later calls only look up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which would throw if it were unboxed, so it is turned
    // into 0 explicitly. A found Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, for ids 0 to 8. Any other id,
   * including a negative one, yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup; nothing else in this class
    // touches it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters, so this mapper reports exactly one dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here caches it, so callers get distinct
    // objects each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of names for the small integer ids read by convertBrIdToString. As a nested static
   * class, it is initialized only when sKeys is first read, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 9 matches the nine puts, ids 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all"; ids 1 to 8 follow the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "dateString");
      sKeys.put(2, "imageSource");
      sKeys.put(3, "isCheckIn");
      sKeys.put(4, "isDarkMode");
      sKeys.put(5, "isReferral");
      sKeys.put(6, "missionItem");
      sKeys.put(7, "recommendTag");
      // Id 8 is the highest, so convertBrIdToString(9) returns null.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Maps each expected tag string to its R.layout int for getLayoutId. Every key here is the same
   * literal a helper compares against, so for any layout the key and the helper's string must be
   * edited together. Otherwise getLayoutId and getDataBinder would disagree about that layout's
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 186 as the requested capacity, HashMap rounds its table up to 256 buckets with a resize
     * threshold of 192 at the default 0.75 load factor. The 186 puts below therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Keys are listed in the same alphabetical order as the internal ids, so this first key
      // corresponds to id 1 and the last to id 186; the HashMap itself keeps no order.
      sKeys.put("layout/activity_e_book_0", com.dorvarix.news.R.layout.activity_e_book);
      sKeys.put("layout/activity_list_menu_0", com.dorvarix.news.R.layout.activity_list_menu);
      sKeys.put("layout/activity_loyalty_0", com.dorvarix.news.R.layout.activity_loyalty);
      sKeys.put("layout/activity_main_0", com.dorvarix.news.R.layout.activity_main);
      sKeys.put("layout/activity_mini_program_0", com.dorvarix.news.R.layout.activity_mini_program);
      sKeys.put("layout/activity_new_video_section_0", com.dorvarix.news.R.layout.activity_new_video_section);
      sKeys.put("layout/activity_notification_center_0", com.dorvarix.news.R.layout.activity_notification_center);
      sKeys.put("layout/activity_paid_zone_0", com.dorvarix.news.R.layout.activity_paid_zone);
      sKeys.put("layout/activity_portfolio_manage_0", com.dorvarix.news.R.layout.activity_portfolio_manage);
      sKeys.put("layout/activity_report_post_0", com.dorvarix.news.R.layout.activity_report_post);
      sKeys.put("layout/activity_search_0", com.dorvarix.news.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.dorvarix.news.R.layout.activity_setting);
      sKeys.put("layout/activity_stock_0", com.dorvarix.news.R.layout.activity_stock);
      sKeys.put("layout/activity_user_profile_detail_0", com.dorvarix.news.R.layout.activity_user_profile_detail);
      sKeys.put("layout/activity_video_all_section_0", com.dorvarix.news.R.layout.activity_video_all_section);
      sKeys.put("layout/activity_video_detail_fragment_0", com.dorvarix.news.R.layout.activity_video_detail_fragment);
      sKeys.put("layout/activity_view_post_0", com.dorvarix.news.R.layout.activity_view_post);
      sKeys.put("layout/article_card_item_0", com.dorvarix.news.R.layout.article_card_item);
      sKeys.put("layout/article_content_0", com.dorvarix.news.R.layout.article_content);
      sKeys.put("layout/article_paid_quota_layout_0", com.dorvarix.news.R.layout.article_paid_quota_layout);
      sKeys.put("layout/article_text_size_footer_0", com.dorvarix.news.R.layout.article_text_size_footer);
      sKeys.put("layout/chatroom_message_0", com.dorvarix.news.R.layout.chatroom_message);
      sKeys.put("layout/chatroom_message_box_item_0", com.dorvarix.news.R.layout.chatroom_message_box_item);
      sKeys.put("layout/column_my_favourite_columnist_widget_0", com.dorvarix.news.R.layout.column_my_favourite_columnist_widget);
      sKeys.put("layout/comment_input_layout_0", com.dorvarix.news.R.layout.comment_input_layout);
      sKeys.put("layout/comment_item_0", com.dorvarix.news.R.layout.comment_item);
      sKeys.put("layout/common_bottom_sheet_0", com.dorvarix.news.R.layout.common_bottom_sheet);
      sKeys.put("layout/community_file_layout_0", com.dorvarix.news.R.layout.community_file_layout);
      sKeys.put("layout/community_selector_popup_list_0", com.dorvarix.news.R.layout.community_selector_popup_list);
      sKeys.put("layout/community_topick_listing_0", com.dorvarix.news.R.layout.community_topick_listing);
      sKeys.put("layout/community_vote_item_0", com.dorvarix.news.R.layout.community_vote_item);
      sKeys.put("layout/community_vote_layout_0", com.dorvarix.news.R.layout.community_vote_layout);
      sKeys.put("layout/community_widget_0", com.dorvarix.news.R.layout.community_widget);
      sKeys.put("layout/data_dividend_item_0", com.dorvarix.news.R.layout.data_dividend_item);
      sKeys.put("layout/date_item_0", com.dorvarix.news.R.layout.date_item);
      sKeys.put("layout/e_book_list_item_0", com.dorvarix.news.R.layout.e_book_list_item);
      sKeys.put("layout/feedback_bottom_sheet_inner_0", com.dorvarix.news.R.layout.feedback_bottom_sheet_inner);
      sKeys.put("layout/feedback_item_0", com.dorvarix.news.R.layout.feedback_item);
      sKeys.put("layout/feedback_layout_0", com.dorvarix.news.R.layout.feedback_layout);
      sKeys.put("layout/foreign_exchange_item_0", com.dorvarix.news.R.layout.foreign_exchange_item);
      sKeys.put("layout/fragment_community_listing_0", com.dorvarix.news.R.layout.fragment_community_listing);
      sKeys.put("layout/fragment_community_main_0", com.dorvarix.news.R.layout.fragment_community_main);
      sKeys.put("layout/fragment_community_viewpic_0", com.dorvarix.news.R.layout.fragment_community_viewpic);
      sKeys.put("layout/fragment_ecoupon_detail_0", com.dorvarix.news.R.layout.fragment_ecoupon_detail);
      sKeys.put("layout/fragment_ecoupon_list_0", com.dorvarix.news.R.layout.fragment_ecoupon_list);
      sKeys.put("layout/fragment_leave_message_0", com.dorvarix.news.R.layout.fragment_leave_message);
      sKeys.put("layout/fragment_leave_message_search_stock_0", com.dorvarix.news.R.layout.fragment_leave_message_search_stock);
      sKeys.put("layout/fragment_leave_message_theme_tag_0", com.dorvarix.news.R.layout.fragment_leave_message_theme_tag);
      sKeys.put("layout/fragment_link_insert_0", com.dorvarix.news.R.layout.fragment_link_insert);
      // The last key whose layout getDataBinder sends to internalGetViewDataBinding0, matching id
      // 50.
      sKeys.put("layout/fragment_list_menu_0", com.dorvarix.news.R.layout.fragment_list_menu);
      sKeys.put("layout/fragment_loyalty_product_detail_0", com.dorvarix.news.R.layout.fragment_loyalty_product_detail);
      sKeys.put("layout/fragment_loyalty_product_list_0", com.dorvarix.news.R.layout.fragment_loyalty_product_list);
      sKeys.put("layout/fragment_mini_program_0", com.dorvarix.news.R.layout.fragment_mini_program);
      sKeys.put("layout/fragment_mini_program_new_0", com.dorvarix.news.R.layout.fragment_mini_program_new);
      sKeys.put("layout/fragment_mission_listing_0", com.dorvarix.news.R.layout.fragment_mission_listing);
      sKeys.put("layout/fragment_my_favourite_columnist_all_detail_0", com.dorvarix.news.R.layout.fragment_my_favourite_columnist_all_detail);
      sKeys.put("layout/fragment_new_video_detail_section_0", com.dorvarix.news.R.layout.fragment_new_video_detail_section);
      sKeys.put("layout/fragment_new_video_section_0", com.dorvarix.news.R.layout.fragment_new_video_section);
      sKeys.put("layout/fragment_notification_center_0", com.dorvarix.news.R.layout.fragment_notification_center);
      sKeys.put("layout/fragment_notification_detail_0", com.dorvarix.news.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_detail_follow_0", com.dorvarix.news.R.layout.fragment_notification_detail_follow);
      sKeys.put("layout/fragment_paid_zone_detail_0", com.dorvarix.news.R.layout.fragment_paid_zone_detail);
      sKeys.put("layout/fragment_portrait_listing_0", com.dorvarix.news.R.layout.fragment_portrait_listing);
      sKeys.put("layout/fragment_recommend_friend_0", com.dorvarix.news.R.layout.fragment_recommend_friend);
      sKeys.put("layout/fragment_redeem_gift_information_0", com.dorvarix.news.R.layout.fragment_redeem_gift_information);
      sKeys.put("layout/fragment_search_theme_tag_0", com.dorvarix.news.R.layout.fragment_search_theme_tag);
      sKeys.put("layout/fragment_short_selling_0", com.dorvarix.news.R.layout.fragment_short_selling);
      sKeys.put("layout/fragment_stock_setting_0", com.dorvarix.news.R.layout.fragment_stock_setting);
      sKeys.put("layout/fragment_sub_section_0", com.dorvarix.news.R.layout.fragment_sub_section);
      sKeys.put("layout/fragment_sub_section_tab_0", com.dorvarix.news.R.layout.fragment_sub_section_tab);
      sKeys.put("layout/fragment_template_post_listing_0", com.dorvarix.news.R.layout.fragment_template_post_listing);
      sKeys.put("layout/fragment_theme_listing_0", com.dorvarix.news.R.layout.fragment_theme_listing);
      sKeys.put("layout/group_manage_item_0", com.dorvarix.news.R.layout.group_manage_item);
      sKeys.put("layout/hashtag_0", com.dorvarix.news.R.layout.hashtag);
      // getLayoutId("layout/header_0") returns the value stored here. Passing that value to
      // getDataBinder leads back to case LAYOUT_HEADER, which is the round trip used in the worked
      // example.
      sKeys.put("layout/header_0", com.dorvarix.news.R.layout.header);
      sKeys.put("layout/header_left_0", com.dorvarix.news.R.layout.header_left);
      sKeys.put("layout/horizontal_card_item_0", com.dorvarix.news.R.layout.horizontal_card_item);
      sKeys.put("layout/hot_community_linear_listing_widget_0", com.dorvarix.news.R.layout.hot_community_linear_listing_widget);
      sKeys.put("layout/hot_community_recycler_listing_widget_0", com.dorvarix.news.R.layout.hot_community_recycler_listing_widget);
      sKeys.put("layout/hot_fry_stock_list_card_item_0", com.dorvarix.news.R.layout.hot_fry_stock_list_card_item);
      sKeys.put("layout/hot_search_footer_0", com.dorvarix.news.R.layout.hot_search_footer);
      sKeys.put("layout/hot_search_item_0", com.dorvarix.news.R.layout.hot_search_item);
      sKeys.put("layout/icon_player_image_0", com.dorvarix.news.R.layout.icon_player_image);
      sKeys.put("layout/index_detail_bottom_0", com.dorvarix.news.R.layout.index_detail_bottom);
      sKeys.put("layout/item_article_releated_stock_0", com.dorvarix.news.R.layout.item_article_releated_stock);
      sKeys.put("layout/item_banner_layout_0", com.dorvarix.news.R.layout.item_banner_layout);
      sKeys.put("layout/item_community_selector_popup_list_0", com.dorvarix.news.R.layout.item_community_selector_popup_list);
      sKeys.put("layout/item_ecoupon_filter_option_0", com.dorvarix.news.R.layout.item_ecoupon_filter_option);
      sKeys.put("layout/item_familygroup_hottopicbar_0", com.dorvarix.news.R.layout.item_familygroup_hottopicbar);
      sKeys.put("layout/item_hot_discussion_0", com.dorvarix.news.R.layout.item_hot_discussion);
      sKeys.put("layout/item_index_list_0", com.dorvarix.news.R.layout.item_index_list);
      sKeys.put("layout/item_leave_message_add_image_0", com.dorvarix.news.R.layout.item_leave_message_add_image);
      sKeys.put("layout/item_leave_message_image_0", com.dorvarix.news.R.layout.item_leave_message_image);
      sKeys.put("layout/item_leave_message_search_stock_0", com.dorvarix.news.R.layout.item_leave_message_search_stock);
      sKeys.put("layout/item_leave_message_theme_tag_0", com.dorvarix.news.R.layout.item_leave_message_theme_tag);
      sKeys.put("layout/item_list_hot_discussion_0", com.dorvarix.news.R.layout.item_list_hot_discussion);
      sKeys.put("layout/item_loyalty_product_images_0", com.dorvarix.news.R.layout.item_loyalty_product_images);
      sKeys.put("layout/item_loyalty_product_list_latest_with_more_btn_0", com.dorvarix.news.R.layout.item_loyalty_product_list_latest_with_more_btn);
      sKeys.put("layout/item_loyalty_product_list_with_more_btn_0", com.dorvarix.news.R.layout.item_loyalty_product_list_with_more_btn);
      // The last key for the second block, matching id 100.
      sKeys.put("layout/item_loyalty_thin_product_0", com.dorvarix.news.R.layout.item_loyalty_thin_product);
      sKeys.put("layout/item_my_ecoupon_0", com.dorvarix.news.R.layout.item_my_ecoupon);
      sKeys.put("layout/item_notification_detail_0", com.dorvarix.news.R.layout.item_notification_detail);
      sKeys.put("layout/item_product_category_0", com.dorvarix.news.R.layout.item_product_category);
      sKeys.put("layout/item_product_detail_mission_0", com.dorvarix.news.R.layout.item_product_detail_mission);
      sKeys.put("layout/item_product_detail_term_0", com.dorvarix.news.R.layout.item_product_detail_term);
      sKeys.put("layout/item_product_list_item_0", com.dorvarix.news.R.layout.item_product_list_item);
      sKeys.put("layout/item_recommend_friend_0", com.dorvarix.news.R.layout.item_recommend_friend);
      sKeys.put("layout/item_referral_instruction_0", com.dorvarix.news.R.layout.item_referral_instruction);
      sKeys.put("layout/item_related_stock_title_0", com.dorvarix.news.R.layout.item_related_stock_title);
      sKeys.put("layout/item_required_mission_0", com.dorvarix.news.R.layout.item_required_mission);
      sKeys.put("layout/item_short_selling_0", com.dorvarix.news.R.layout.item_short_selling);
      sKeys.put("layout/item_video_portrait_0", com.dorvarix.news.R.layout.item_video_portrait);
      sKeys.put("layout/layout_familygroup_hottopicbar_0", com.dorvarix.news.R.layout.layout_familygroup_hottopicbar);
      sKeys.put("layout/live_badge_item_0", com.dorvarix.news.R.layout.live_badge_item);
      sKeys.put("layout/live_banner_0", com.dorvarix.news.R.layout.live_banner);
      sKeys.put("layout/loyalty_general_mission_layout_0", com.dorvarix.news.R.layout.loyalty_general_mission_layout);
      sKeys.put("layout/manage_fragment_0", com.dorvarix.news.R.layout.manage_fragment);
      sKeys.put("layout/member_event_fragment_0", com.dorvarix.news.R.layout.member_event_fragment);
      sKeys.put("layout/member_event_list_item_0", com.dorvarix.news.R.layout.member_event_list_item);
      sKeys.put("layout/mini_program_item_0", com.dorvarix.news.R.layout.mini_program_item);
      sKeys.put("layout/mission_listing_item_0", com.dorvarix.news.R.layout.mission_listing_item);
      sKeys.put("layout/my_detail_fragment_0", com.dorvarix.news.R.layout.my_detail_fragment);
      sKeys.put("layout/my_news_list_top_bar_0", com.dorvarix.news.R.layout.my_news_list_top_bar);
      sKeys.put("layout/my_portfo_widget_0", com.dorvarix.news.R.layout.my_portfo_widget);
      sKeys.put("layout/my_topic_news_fragment_0", com.dorvarix.news.R.layout.my_topic_news_fragment);
      sKeys.put("layout/navigation_activity_0", com.dorvarix.news.R.layout.navigation_activity);
      sKeys.put("layout/new_article_fragment_0", com.dorvarix.news.R.layout.new_article_fragment);
      sKeys.put("layout/new_list_item_tiny_0", com.dorvarix.news.R.layout.new_list_item_tiny);
      sKeys.put("layout/new_search_stock_item_0", com.dorvarix.news.R.layout.new_search_stock_item);
      sKeys.put("layout/news_list_item_large_0", com.dorvarix.news.R.layout.news_list_item_large);
      sKeys.put("layout/news_list_item_small_0", com.dorvarix.news.R.layout.news_list_item_small);
      sKeys.put("layout/news_list_widget_large_0", com.dorvarix.news.R.layout.news_list_widget_large);
      sKeys.put("layout/news_list_widget_small_0", com.dorvarix.news.R.layout.news_list_widget_small);
      sKeys.put("layout/news_list_widget_video_portrait_0", com.dorvarix.news.R.layout.news_list_widget_video_portrait);
      sKeys.put("layout/news_main_content_fragment_0", com.dorvarix.news.R.layout.news_main_content_fragment);
      sKeys.put("layout/news_main_fragment_0", com.dorvarix.news.R.layout.news_main_fragment);
      sKeys.put("layout/notification_category_item_0", com.dorvarix.news.R.layout.notification_category_item);
      sKeys.put("layout/notification_center_turn_on_layout_0", com.dorvarix.news.R.layout.notification_center_turn_on_layout);
      sKeys.put("layout/pin_message_0", com.dorvarix.news.R.layout.pin_message);
      sKeys.put("layout/points_record_fragment_0", com.dorvarix.news.R.layout.points_record_fragment);
      sKeys.put("layout/points_record_item_0", com.dorvarix.news.R.layout.points_record_item);
      sKeys.put("layout/pop_ellipsis_menu_0", com.dorvarix.news.R.layout.pop_ellipsis_menu);
      sKeys.put("layout/popup_index_list_0", com.dorvarix.news.R.layout.popup_index_list);
      sKeys.put("layout/portfolio_fragment_0", com.dorvarix.news.R.layout.portfolio_fragment);
      sKeys.put("layout/portfolio_news_list_item_samll_0", com.dorvarix.news.R.layout.portfolio_news_list_item_samll);
      sKeys.put("layout/portfolio_related_view_pager_0", com.dorvarix.news.R.layout.portfolio_related_view_pager);
      sKeys.put("layout/portfolio_toast_0", com.dorvarix.news.R.layout.portfolio_toast);
      sKeys.put("layout/post_listing_fragment_0", com.dorvarix.news.R.layout.post_listing_fragment);
      sKeys.put("layout/profile_photo_0", com.dorvarix.news.R.layout.profile_photo);
      // The last key for the third block, matching id 150.
      sKeys.put("layout/recommend_tag_item_0", com.dorvarix.news.R.layout.recommend_tag_item);
      sKeys.put("layout/recycler_view_0", com.dorvarix.news.R.layout.recycler_view);
      sKeys.put("layout/recycler_view_no_padding_0", com.dorvarix.news.R.layout.recycler_view_no_padding);
      sKeys.put("layout/recycler_view_widget_0", com.dorvarix.news.R.layout.recycler_view_widget);
      sKeys.put("layout/related_article_0", com.dorvarix.news.R.layout.related_article);
      sKeys.put("layout/related_stocks_label_layout_0", com.dorvarix.news.R.layout.related_stocks_label_layout);
      sKeys.put("layout/report_post_fragment_0", com.dorvarix.news.R.layout.report_post_fragment);
      sKeys.put("layout/report_post_item_0", com.dorvarix.news.R.layout.report_post_item);
      sKeys.put("layout/search_community_post_fragment_0", com.dorvarix.news.R.layout.search_community_post_fragment);
      sKeys.put("layout/search_filte_all_fragment_0", com.dorvarix.news.R.layout.search_filte_all_fragment);
      sKeys.put("layout/search_filter_bar_0", com.dorvarix.news.R.layout.search_filter_bar);
      sKeys.put("layout/search_filter_content_fragment_0", com.dorvarix.news.R.layout.search_filter_content_fragment);
      sKeys.put("layout/search_filter_page_0", com.dorvarix.news.R.layout.search_filter_page);
      sKeys.put("layout/shortcut_layout_0", com.dorvarix.news.R.layout.shortcut_layout);
      sKeys.put("layout/shortcut_tag_item_0", com.dorvarix.news.R.layout.shortcut_tag_item);
      sKeys.put("layout/shortcut_topic_tag_item_0", com.dorvarix.news.R.layout.shortcut_topic_tag_item);
      sKeys.put("layout/stock_main_0", com.dorvarix.news.R.layout.stock_main);
      sKeys.put("layout/stock_manage_fragment_0", com.dorvarix.news.R.layout.stock_manage_fragment);
      sKeys.put("layout/stock_manage_item_0", com.dorvarix.news.R.layout.stock_manage_item);
      sKeys.put("layout/stock_post_item_0", com.dorvarix.news.R.layout.stock_post_item);
      sKeys.put("layout/stock_quote_0", com.dorvarix.news.R.layout.stock_quote);
      sKeys.put("layout/sub_section_page_0", com.dorvarix.news.R.layout.sub_section_page);
      sKeys.put("layout/test_0", com.dorvarix.news.R.layout.test);
      sKeys.put("layout/turn_on_notification_popup_0", com.dorvarix.news.R.layout.turn_on_notification_popup);
      sKeys.put("layout/video_card_item_0", com.dorvarix.news.R.layout.video_card_item);
      sKeys.put("layout/video_detail_fragment_0", com.dorvarix.news.R.layout.video_detail_fragment);
      sKeys.put("layout/video_list_horizontal_item_0", com.dorvarix.news.R.layout.video_list_horizontal_item);
      sKeys.put("layout/video_list_item_0", com.dorvarix.news.R.layout.video_list_item);
      sKeys.put("layout/video_list_vertical_item_0", com.dorvarix.news.R.layout.video_list_vertical_item);
      sKeys.put("layout/video_mini_program_item_0", com.dorvarix.news.R.layout.video_mini_program_item);
      sKeys.put("layout/view_post_content_0", com.dorvarix.news.R.layout.view_post_content);
      sKeys.put("layout/view_post_fragment_0", com.dorvarix.news.R.layout.view_post_fragment);
      sKeys.put("layout/view_post_no_comment_0", com.dorvarix.news.R.layout.view_post_no_comment);
      sKeys.put("layout/view_post_older_comment_btn_0", com.dorvarix.news.R.layout.view_post_older_comment_btn);
      sKeys.put("layout/view_title_edittext_0", com.dorvarix.news.R.layout.view_title_edittext);
      sKeys.put("layout/win_list_header_0", com.dorvarix.news.R.layout.win_list_header);
      // The final one of 186 keys, matching LAYOUT_WINLISTITEM, the highest internal id.
      sKeys.put("layout/win_list_item_0", com.dorvarix.news.R.layout.win_list_item);
    }
  }
}
