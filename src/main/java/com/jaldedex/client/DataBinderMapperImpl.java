/*
 * Turns the root view of an inflated layout into its generated ViewDataBinding, choosing the class
 * by the layout's resource id and checking the root's tag first. The static layoutIdMap translates
 * each known resource id into an internal id from 1 to 265, and every switch below is keyed by
 * that internal id. b handles one root: it computes (internalId - 1) / 50, sends groups 0 to 2 to
 * three static helpers and switches groups 3 to 5 inline. c repeats the lookup for a View array,
 * covering only ids whose binding classes take an array. Unknown resource ids give null; a missing
 * or wrong tag throws.
 */
package com.jaldedex.client;

import app.databinding.LoadingOverlayBinding;
import app.databinding.GiftCodeDialogBinding2;
import app.databinding.SuccessDialogBinding;
import app.databinding.TopUpSuccessBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.AboutSettingsBinding;
import app.databinding.AccountSettingsFragmentBinding;
import app.databinding.AddShippingDetailsBinding;
import app.databinding.ArticleFragmentBinding2;
import app.databinding.ArticlesBinding;
import app.databinding.BalanceLogsBinding;
import app.databinding.BrandsFragmentBinding2;
import app.databinding.BrandsSearchBinding;
import app.databinding.BusinessPlansBinding2;
import app.databinding.BuyLegitTagBinding2;
import app.databinding.CaseFragmentBinding2;
import app.databinding.CaseCategoriesToolbarBinding;
import app.databinding.CasesBinding;
import app.databinding.CategoriesBinding;
import app.databinding.CategoriesSearchBinding;
import app.databinding.CheckDetailsBinding;
import app.databinding.CheckEditBinding;
import app.databinding.CheckerProfileBinding2;
import app.databinding.ChecksBinding;
import app.databinding.ChecksSearchBinding;
import app.databinding.ContactSalesForm;
import app.databinding.CurrencyRatesBinding;
import app.databinding.EditPasswordFragmentBindingImpl;
import app.databinding.EditProfileBinding3;
import app.databinding.ForgotPasswordBinding;
import app.databinding.HighlightedCasesFragmentBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.HomeViewPagerFragmentBinding;
import app.databinding.ChatInboxFragmentBinding;
import app.databinding.InstructionBinding;
import app.databinding.IntroductionBinding;
import app.databinding.JoinFragmentBinding;
import app.databinding.LandingImagesBinding;
import app.databinding.LanguageBinding;
import app.databinding.LegalSettingsBinding2;
import app.databinding.CheckoutFragmentBinding2;
import app.databinding.InstructionsFragmentBinding;
import app.databinding.TagPlanOrdersBinding;
import app.databinding.TagPlansBinding;
import app.databinding.LegitTagBinding;
import app.databinding.LotteriesFragmentBinding2;
import app.databinding.LotteryDetailsBinding2;
import app.databinding.LotteryPrizesBinding2;
import app.databinding.LotteryShareBinding2;
import app.databinding.MainViewPagerBinding;
import app.databinding.MarketplaceFragmentBinding2;
import app.databinding.EditLocationBinding2;
import app.databinding.EditNotificationsBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.MarketplaceInboxBinding;
import app.databinding.MarketplaceInboxBinding2;
import app.databinding.FragmentListingDetailsBinding;
import app.databinding.ListingEditBinding2;
import app.databinding.MarketplaceMessagesBinding2;
import app.databinding.MyListingsBinding;
import app.databinding.ProfileAboutBinding;
import app.databinding.ProfileBookmarksBinding;
import app.databinding.ProfileListingsBinding2;
import app.databinding.ProfileReviewsBinding;
import app.databinding.MarketplaceProfileBinding;
import app.databinding.RequestsFragmentBinding2;
import app.databinding.MarketplaceReviewFragmentBinding;
import app.databinding.ReviewDetailsBinding;
import app.databinding.SearchFiltersBinding;
import app.databinding.SearchListingsBinding2;
import app.databinding.FragmentSearchRequestsBinding;
import app.databinding.SettingsFragmentBinding2;
import app.databinding.SuccessBinding2;
import app.databinding.ModelsFragmentBinding;
import app.databinding.ModelsSearchBinding;
import app.databinding.PreferenceFragmentBinding;
import app.databinding.NfcScannerBinding3;
import app.databinding.OrderSettingsBinding;
import app.databinding.PhoneVerifyBinding2;
import app.databinding.PortalViewPagerBinding;
import app.databinding.ProfilesBinding;
import app.databinding.ProfilesViewPagerFragmentBinding;
import app.databinding.RankingsFragmentBinding;
import app.databinding.FragmentReferralBinding;
import app.databinding.ReferralCodeFragmentBinding2;
import app.databinding.CameraRequestBinding;
import app.databinding.CheckoutFragmentBinding4;
import app.databinding.RequestCreateBinding2;
import app.databinding.RequestDetailsBinding;
import app.databinding.RequestEditBinding2;
import app.databinding.RequestMessagesFragmentBinding2;
import app.databinding.FragmentRequestReviewBinding;
import app.databinding.RequestsBinding;
import app.databinding.SavedCasesFragmentBinding;
import app.databinding.SearchCertBinding2;
import app.databinding.SearchProductsBinding2;
import app.databinding.SettingsBinding;
import app.databinding.SignInBinding2;
import app.databinding.SignUpFragmentBinding;
import app.databinding.SignUpContBinding;
import app.databinding.FollowFragmentBinding2;
import app.databinding.LatestFragmentBinding;
import app.databinding.PostCreateFragmentBinding2;
import app.databinding.PostDetailsBinding2;
import app.databinding.SocialPostsBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.FragmentSocialViewPagerBinding;
import app.databinding.PlaceholderBinding2;
import app.databinding.SupportSettingsBinding2;
import app.databinding.SurveyFragmentBinding2;
import app.databinding.CheckoutBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.WalletBinding2;
import app.databinding.WebViewFragmentBinding2;
import app.databinding.ItemActionBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.ArticleCardBinding2;
import app.databinding.ArticleTypeButtonsBinding;
import app.databinding.BannerCardBinding;
import app.databinding.BannerTitleBinding;
import app.databinding.BalanceLogItemBinding;
import app.databinding.BrandItemBinding;
import app.databinding.IconTitleSnippetBinding;
import app.databinding.EnterpriseProgramItemBinding2;
import app.databinding.BusinessPlanItemBinding;
import app.databinding.TokenPlanItemBinding;
import app.databinding.CaseItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.RequestImageBinding5;
import app.databinding.CategoryItemBinding4;
import app.databinding.IconTitleBindingImpl;
import app.databinding.ChatItemBinding;
import app.databinding.ChatListItemBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CurrencyRateItemBinding;
import app.databinding.CurrencyRateItemBinding2;
import app.databinding.ProfileFollowBinding;
import app.databinding.ListItemTextBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.BrandItemBinding;
import app.databinding.CaseItemContainerBinding;
import app.databinding.ShortcutCardBinding;
import app.databinding.ModelCardBinding2;
import app.databinding.HomeShortcutCardBinding;
import app.databinding.LotteryCardBinding;
import app.databinding.PhotoInstructionItemBinding;
import app.databinding.LandingImageBinding2;
import app.databinding.LanguageItemBinding;
import app.databinding.LotteryPrizeCardBinding;
import app.databinding.LotteryPrizeItemBinding2;
import app.databinding.LotteryPrizeItemBinding3;
import app.databinding.LotteryDetailsBinding3;
import app.databinding.CategoryItemBinding;
import app.databinding.MarketplaceListingItemBinding;
import app.databinding.MarketplaceBookmarkItemBinding;
import app.databinding.ListingImageBinding;
import app.databinding.ListingImageBindingImpl;
import app.databinding.MarketplaceMessageItemBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.AssetImageItemBinding;
import app.databinding.TokenPlanItemBinding3;
import app.databinding.TokenPlanItemBinding2;
import app.databinding.ReferralLogItemBinding;
import app.databinding.ReferralProfileBinding2;
import app.databinding.ModelCardBinding;
import app.databinding.ProductItemBinding;
import app.databinding.SocialPostCardBinding;
import app.databinding.RequestItemBinding;
import app.databinding.RequestListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.SingleTextBinding;
import app.databinding.RequestAdditionalItemBinding;
import app.databinding.ExtraServiceItemBinding;
import app.databinding.RequestExtraServiceItemBinding;
import app.databinding.MessageCardBinding;
import app.databinding.RequestExtraServiceBinding;
import app.databinding.ExtraServiceItemBinding2;
import app.databinding.RequestImageBinding2;
import app.databinding.RequestImageContainerBinding;
import app.databinding.RequestLogItemBinding;
import app.databinding.RequestMessageItemBinding;
import app.databinding.RequestDetailBinding;
import app.databinding.ExtraServiceBindingImpl;
import app.databinding.RequestResultItemBinding;
import app.databinding.PhotoPlaceholderBinding2;
import app.databinding.PhotoPlaceholderBinding3;
import app.databinding.ListItemBinding2;
import app.databinding.ClickableIconItemBinding;
import app.databinding.SocialPostHashtagBinding2;
import app.databinding.SocialPostItemBinding;
import app.databinding.SocialPostCommentBinding2;
import app.databinding.SocialCommentItemBinding;
import app.databinding.PostItemBinding;
import app.databinding.HashtagBinding;
import app.databinding.TagButtonBinding;
import app.databinding.SocialPostImageBinding;
import app.databinding.AssetImageBinding;
import app.databinding.AssetImageItemBinding;
import app.databinding.ResourceTextBinding;
import app.databinding.LegitTagGraphicBinding2;
import app.databinding.LegitTagPlansBinding;
import app.databinding.BuyLegitTagBinding4;
import app.databinding.TagPlanTransactionBinding;
import app.databinding.TransactionBinding;
import app.databinding.LegitTagBinding3;
import app.databinding.BusinessPlanItemBinding2;
import app.databinding.WithOfferBottomSheetBindingImpl;
import app.databinding.ButtonRowBinding;
import app.databinding.LiveListRecyclerBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.MaterialCardBinding;
import app.databinding.ReferralItemBinding;
import app.databinding.CaptionBinding;
import app.databinding.FragmentHomeBinding2;
import app.databinding.HomeCasesBinding;
import app.databinding.LayoutLegitTagActionsBinding;
import app.databinding.LotteryPrizesBinding3;
import app.databinding.MarketplaceMessagesBinding;
import app.databinding.ListingConditionBinding;
import app.databinding.LayoutMarketplaceFollowBinding;
import app.databinding.MarketplaceHeaderBinding;
import app.databinding.MarketplaceButtonBinding;
import app.databinding.LayoutMarketplaceListingActionsBinding;
import app.databinding.MarketplaceListingBinding3;
import app.databinding.MarketplaceProfileBindingImpl;
import app.databinding.MarketplaceProfileBinding2;
import app.databinding.DimensionImagesBinding;
import app.databinding.ModelInfoBinding;
import app.databinding.NfcScannerContentBinding;
import app.databinding.NfcScannerBinding;
import app.databinding.StripePaymentBinding;
import app.databinding.ActionGroupBinding;
import app.databinding.RequestSourceTypeBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.BuyLegitTagFragmentBindingImpl;
import app.databinding.ClickableLayoutBinding;
import app.databinding.RankingItemBinding;
import app.databinding.RequestItemBinding2;
import app.databinding.RequestItemBinding3;
import app.databinding.RequestDetailBinding2;
import app.databinding.DashListBinding;
import app.databinding.MarketplaceListingsBinding;
import app.databinding.RequestReplicaScoreBinding;
import app.databinding.ReplicaScoreCardBinding;
import app.databinding.AuthenticationBinding2;
import app.databinding.SettingsProfileBinding;
import app.databinding.VerificationBadgeBinding;
import app.databinding.PostActionsBinding;
import app.databinding.SocialPostGridBinding;
import app.databinding.SocialPostCoverBindingImpl;
import app.databinding.SocialPostCoverBinding;
import app.databinding.SocialPostCoversBinding;
import app.databinding.SocialPostImagesBinding2;
import app.databinding.SocialPostImagesBinding3;
import app.databinding.SocialPostCoversBinding2;
import app.databinding.SocialPostCoversBinding3;
import app.databinding.SocialHashtagBinding;
import app.databinding.ProfileActionsBindingImpl;
import app.databinding.ProfileStatsBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarBinding2;
import binding.ToolbarCollapsingBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewHelper;

import pl.droidsonroids.gif.GifImageView;

/**
 * The class has no instance fields; its only state is the static layoutIdMap, filled once by the
 * static block when the class initializes, so every instance answers lookups from the same table.
 * b and c only read that table and never write to it. The three static helpers take an internal id
 * that has already been looked up, not a resource id, so calling a helper with a raw resource id
 * lands on its default branch and returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to internal binding ids.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(265);

    static {
        // Each put pairs a resource id key with an internal id. The values run from 1 to 265 in
        // steps of one, while the keys only ever increase. SparseIntArray.get returns 0 for a key
        // that was never put, so no entry may use 0 as its value; b and c rely on internalId > 0
        // to tell a known layout from an unknown one. Adding a layout takes one more put here with
        // an unused internal id, plus a case with that label in the switch its group selects.
        layoutIdMap.put(2131623965, 1);
        layoutIdMap.put(2131624062, 2);
        layoutIdMap.put(2131624064, 3);
        layoutIdMap.put(2131624068, 4);
        layoutIdMap.put(2131624069, 5);
        layoutIdMap.put(2131624071, 6);
        layoutIdMap.put(2131624072, 7);
        layoutIdMap.put(2131624073, 8);
        layoutIdMap.put(2131624074, 9);
        layoutIdMap.put(2131624075, 10);
        layoutIdMap.put(2131624076, 11);
        layoutIdMap.put(2131624077, 12);
        layoutIdMap.put(2131624078, 13);
        layoutIdMap.put(2131624079, 14);
        layoutIdMap.put(2131624080, 15);
        layoutIdMap.put(2131624082, 16);
        layoutIdMap.put(2131624083, 17);
        layoutIdMap.put(2131624084, 18);
        layoutIdMap.put(2131624085, 19);
        layoutIdMap.put(2131624086, 20);
        layoutIdMap.put(2131624087, 21);
        layoutIdMap.put(2131624088, 22);
        layoutIdMap.put(2131624089, 23);
        layoutIdMap.put(2131624090, 24);
        layoutIdMap.put(2131624091, 25);
        layoutIdMap.put(2131624092, 26);
        layoutIdMap.put(2131624093, 27);
        layoutIdMap.put(2131624094, 28);
        layoutIdMap.put(2131624095, 29);
        layoutIdMap.put(2131624096, 30);
        layoutIdMap.put(2131624097, 31);
        layoutIdMap.put(2131624098, 32);
        layoutIdMap.put(2131624099, 33);
        layoutIdMap.put(2131624100, 34);
        layoutIdMap.put(2131624101, 35);
        layoutIdMap.put(2131624102, 36);
        layoutIdMap.put(2131624103, 37);
        layoutIdMap.put(2131624104, 38);
        layoutIdMap.put(2131624105, 39);
        layoutIdMap.put(2131624106, 40);
        layoutIdMap.put(2131624107, 41);
        layoutIdMap.put(2131624108, 42);
        layoutIdMap.put(2131624109, 43);
        layoutIdMap.put(2131624110, 44);
        layoutIdMap.put(2131624111, 45);
        layoutIdMap.put(2131624112, 46);
        layoutIdMap.put(2131624113, 47);
        layoutIdMap.put(2131624114, 48);
        layoutIdMap.put(2131624115, 49);
        // Internal id 50 is the last one createFirstGroupBinding handles, because (50 - 1) / 50 =
        // 0. The next entry, 51, gives 50 / 50 = 1. Each block of fifty consecutive values
        // therefore maps to exactly one switch, and a value placed in the wrong block would be
        // routed to a switch that has no case for it and would yield null.
        layoutIdMap.put(2131624116, 50);
        layoutIdMap.put(2131624117, 51);
        layoutIdMap.put(2131624118, 52);
        layoutIdMap.put(2131624119, 53);
        layoutIdMap.put(2131624120, 54);
        layoutIdMap.put(2131624121, 55);
        layoutIdMap.put(2131624122, 56);
        layoutIdMap.put(2131624123, 57);
        layoutIdMap.put(2131624124, 58);
        layoutIdMap.put(2131624125, 59);
        layoutIdMap.put(2131624126, 60);
        layoutIdMap.put(2131624127, 61);
        layoutIdMap.put(2131624128, 62);
        layoutIdMap.put(2131624129, 63);
        layoutIdMap.put(2131624130, 64);
        layoutIdMap.put(2131624131, 65);
        layoutIdMap.put(2131624132, 66);
        layoutIdMap.put(2131624133, 67);
        layoutIdMap.put(2131624134, 68);
        layoutIdMap.put(2131624135, 69);
        layoutIdMap.put(2131624136, 70);
        layoutIdMap.put(2131624137, 71);
        layoutIdMap.put(2131624138, 72);
        layoutIdMap.put(2131624139, 73);
        layoutIdMap.put(2131624140, 74);
        layoutIdMap.put(2131624141, 75);
        layoutIdMap.put(2131624142, 76);
        layoutIdMap.put(2131624143, 77);
        layoutIdMap.put(2131624144, 78);
        // The key jumps here while the internal id continues from 78 to 79. Internal ids are
        // written out by hand, not computed from the keys, so gaps among the keys have no effect
        // on routing. Only the value decides which switch handles the layout: (79 - 1) / 50 = 1,
        // which sends this one to createSecondGroupBinding.
        layoutIdMap.put(2131624149, 79);
        layoutIdMap.put(2131624150, 80);
        layoutIdMap.put(2131624151, 81);
        layoutIdMap.put(2131624152, 82);
        layoutIdMap.put(2131624153, 83);
        layoutIdMap.put(2131624154, 84);
        layoutIdMap.put(2131624155, 85);
        layoutIdMap.put(2131624156, 86);
        layoutIdMap.put(2131624157, 87);
        layoutIdMap.put(2131624158, 88);
        layoutIdMap.put(2131624159, 89);
        layoutIdMap.put(2131624160, 90);
        layoutIdMap.put(2131624161, 91);
        layoutIdMap.put(2131624162, 92);
        layoutIdMap.put(2131624163, 93);
        layoutIdMap.put(2131624164, 94);
        layoutIdMap.put(2131624165, 95);
        layoutIdMap.put(2131624166, 96);
        layoutIdMap.put(2131624167, 97);
        layoutIdMap.put(2131624168, 98);
        layoutIdMap.put(2131624169, 99);
        // Value 100 closes the second block, since (100 - 1) / 50 = 1. Value 101 on the next line
        // gives 100 / 50 = 2 and opens the range handled by createThirdGroupBinding.
        layoutIdMap.put(2131624170, 100);
        layoutIdMap.put(2131624172, 101);
        layoutIdMap.put(2131624173, 102);
        layoutIdMap.put(2131624174, 103);
        layoutIdMap.put(2131624175, 104);
        layoutIdMap.put(2131624176, 105);
        layoutIdMap.put(2131624177, 106);
        layoutIdMap.put(2131624178, 107);
        layoutIdMap.put(2131624179, 108);
        layoutIdMap.put(2131624180, 109);
        layoutIdMap.put(2131624181, 110);
        layoutIdMap.put(2131624182, 111);
        layoutIdMap.put(2131624183, 112);
        layoutIdMap.put(2131624184, 113);
        layoutIdMap.put(2131624185, 114);
        layoutIdMap.put(2131624186, 115);
        // Another gap in the keys, with the values still consecutive. Internal id 116 is also the
        // lowest id that has a case in c. Its binding class is built from a View array on both
        // paths: b wraps the single root in an array, and c passes the caller's array as it is.
        layoutIdMap.put(2131624190, 116);
        layoutIdMap.put(2131624191, 117);
        layoutIdMap.put(2131624192, 118);
        layoutIdMap.put(2131624193, 119);
        layoutIdMap.put(2131624194, 120);
        layoutIdMap.put(2131624195, 121);
        layoutIdMap.put(2131624196, 122);
        layoutIdMap.put(2131624197, 123);
        layoutIdMap.put(2131624198, 124);
        layoutIdMap.put(2131624199, 125);
        layoutIdMap.put(2131624200, 126);
        layoutIdMap.put(2131624201, 127);
        layoutIdMap.put(2131624202, 128);
        layoutIdMap.put(2131624203, 129);
        layoutIdMap.put(2131624204, 130);
        layoutIdMap.put(2131624205, 131);
        layoutIdMap.put(2131624206, 132);
        layoutIdMap.put(2131624207, 133);
        layoutIdMap.put(2131624208, 134);
        layoutIdMap.put(2131624209, 135);
        layoutIdMap.put(2131624210, 136);
        layoutIdMap.put(2131624211, 137);
        layoutIdMap.put(2131624212, 138);
        layoutIdMap.put(2131624213, 139);
        layoutIdMap.put(2131624214, 140);
        layoutIdMap.put(2131624215, 141);
        layoutIdMap.put(2131624216, 142);
        layoutIdMap.put(2131624217, 143);
        layoutIdMap.put(2131624218, 144);
        layoutIdMap.put(2131624219, 145);
        layoutIdMap.put(2131624220, 146);
        layoutIdMap.put(2131624221, 147);
        layoutIdMap.put(2131624222, 148);
        layoutIdMap.put(2131624223, 149);
        layoutIdMap.put(2131624224, 150);
        layoutIdMap.put(2131624225, 151);
        layoutIdMap.put(2131624226, 152);
        layoutIdMap.put(2131624227, 153);
        layoutIdMap.put(2131624228, 154);
        layoutIdMap.put(2131624229, 155);
        layoutIdMap.put(2131624230, 156);
        layoutIdMap.put(2131624231, 157);
        layoutIdMap.put(2131624232, 158);
        layoutIdMap.put(2131624233, 159);
        layoutIdMap.put(2131624234, 160);
        layoutIdMap.put(2131624235, 161);
        layoutIdMap.put(2131624237, 162);
        layoutIdMap.put(2131624238, 163);
        layoutIdMap.put(2131624239, 164);
        layoutIdMap.put(2131624240, 165);
        layoutIdMap.put(2131624241, 166);
        layoutIdMap.put(2131624242, 167);
        layoutIdMap.put(2131624243, 168);
        layoutIdMap.put(2131624244, 169);
        layoutIdMap.put(2131624245, 170);
        layoutIdMap.put(2131624246, 171);
        layoutIdMap.put(2131624247, 172);
        layoutIdMap.put(2131624248, 173);
        layoutIdMap.put(2131624249, 174);
        layoutIdMap.put(2131624250, 175);
        layoutIdMap.put(2131624251, 176);
        layoutIdMap.put(2131624252, 177);
        layoutIdMap.put(2131624253, 178);
        layoutIdMap.put(2131624254, 179);
        layoutIdMap.put(2131624255, 180);
        layoutIdMap.put(2131624256, 181);
        layoutIdMap.put(2131624257, 182);
        layoutIdMap.put(2131624258, 183);
        layoutIdMap.put(2131624259, 184);
        layoutIdMap.put(2131624260, 185);
        layoutIdMap.put(2131624261, 186);
        layoutIdMap.put(2131624262, 187);
        layoutIdMap.put(2131624263, 188);
        layoutIdMap.put(2131624264, 189);
        layoutIdMap.put(2131624265, 190);
        layoutIdMap.put(2131624266, 191);
        layoutIdMap.put(2131624267, 192);
        layoutIdMap.put(2131624268, 193);
        layoutIdMap.put(2131624269, 194);
        layoutIdMap.put(2131624270, 195);
        layoutIdMap.put(2131624271, 196);
        layoutIdMap.put(2131624272, 197);
        layoutIdMap.put(2131624273, 198);
        layoutIdMap.put(2131624274, 199);
        layoutIdMap.put(2131624275, 200);
        layoutIdMap.put(2131624276, 201);
        layoutIdMap.put(2131624277, 202);
        layoutIdMap.put(2131624278, 203);
        layoutIdMap.put(2131624279, 204);
        layoutIdMap.put(2131624280, 205);
        layoutIdMap.put(2131624281, 206);
        layoutIdMap.put(2131624282, 207);
        layoutIdMap.put(2131624283, 208);
        layoutIdMap.put(2131624284, 209);
        layoutIdMap.put(2131624285, 210);
        layoutIdMap.put(2131624286, 211);
        layoutIdMap.put(2131624287, 212);
        layoutIdMap.put(2131624288, 213);
        layoutIdMap.put(2131624289, 214);
        layoutIdMap.put(2131624290, 215);
        layoutIdMap.put(2131624291, 216);
        layoutIdMap.put(2131624292, 217);
        layoutIdMap.put(2131624293, 218);
        layoutIdMap.put(2131624294, 219);
        layoutIdMap.put(2131624295, 220);
        layoutIdMap.put(2131624296, 221);
        layoutIdMap.put(2131624297, 222);
        layoutIdMap.put(2131624298, 223);
        layoutIdMap.put(2131624299, 224);
        layoutIdMap.put(2131624300, 225);
        layoutIdMap.put(2131624301, 226);
        layoutIdMap.put(2131624302, 227);
        layoutIdMap.put(2131624303, 228);
        layoutIdMap.put(2131624304, 229);
        layoutIdMap.put(2131624305, 230);
        layoutIdMap.put(2131624306, 231);
        layoutIdMap.put(2131624307, 232);
        layoutIdMap.put(2131624312, 233);
        layoutIdMap.put(2131624313, 234);
        layoutIdMap.put(2131624314, 235);
        layoutIdMap.put(2131624315, 236);
        layoutIdMap.put(2131624316, 237);
        layoutIdMap.put(2131624317, 238);
        layoutIdMap.put(2131624318, 239);
        layoutIdMap.put(2131624319, 240);
        layoutIdMap.put(2131624320, 241);
        layoutIdMap.put(2131624321, 242);
        layoutIdMap.put(2131624322, 243);
        layoutIdMap.put(2131624323, 244);
        layoutIdMap.put(2131624324, 245);
        layoutIdMap.put(2131624325, 246);
        layoutIdMap.put(2131624326, 247);
        layoutIdMap.put(2131624327, 248);
        layoutIdMap.put(2131624328, 249);
        layoutIdMap.put(2131624329, 250);
        layoutIdMap.put(2131624330, 251);
        layoutIdMap.put(2131624331, 252);
        layoutIdMap.put(2131624332, 253);
        layoutIdMap.put(2131624333, 254);
        layoutIdMap.put(2131624334, 255);
        layoutIdMap.put(2131624335, 256);
        layoutIdMap.put(2131624336, 257);
        layoutIdMap.put(2131624337, 258);
        layoutIdMap.put(2131624338, 259);
        layoutIdMap.put(2131624339, 260);
        layoutIdMap.put(2131624340, 261);
        layoutIdMap.put(2131624342, 262);
        layoutIdMap.put(2131624343, 263);
        layoutIdMap.put(2131624344, 264);
        // 265 is the highest internal id. It matches both the capacity given to the SparseIntArray
        // and the number of puts above, so the array need not grow while the static block runs.
        // (265 - 1) / 50 = 5 places it in the last inline group of b, whose switch stops at this
        // label.
        layoutIdMap.put(2131624345, 265);
    }

    /**
     * Takes an internal id from 1 to 50, the range for which b computes group 0. Each case accepts
     * exactly one tag string. On a mismatch it throws IllegalArgumentException, built by passing a
     * fixed text naming the layout and String.valueOf(tag) to ViewHelper.concat. Most cases hand
     * the root to a constructor that takes only that view. Cases 1, 13, 20, 21, 22 and 25 instead
     * map child views and set the binding up step by step here.
     */
    public static ViewDataBinding createFirstGroupBinding(View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 1: {
                // equals is called on the string literal, so a null tag fails the comparison and
                // throws IllegalArgumentException, with the text null in the message, rather than
                // a NullPointerException. When the call comes through b, a null tag has already
                // been rejected. Any other string throws as well, even the same layout name with a
                // suffix other than _0.
                if (!"layout/activity_main_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for activity_main is invalid. Received: ", String.valueOf(tag)));
                // Two slots are requested, and both are cast to FrameLayout before the constructor
                // runs. If either of the first two mapped views has another type, the call fails
                // here with ClassCastException before any binding object exists.
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                FrameLayout container = (FrameLayout) bindings[0];
                FrameLayout containerTop = (FrameLayout) bindings[1];
                // The constructor receives null first, then the root, then the two FrameLayouts in
                // slot order. Swapping container and containerTop here would change which view
                // each binding field holds, and so which view the layout's expressions write to.
                LoadingOverlayBinding binding = new LoadingOverlayBinding(null, view, container, containerTop);
                // -1L sets all 64 bits of the dirty flags. In every step-by-step case here, this
                // assignment and the setTag(null) calls come before setRootTag(view), and invalidateAll() comes last.
                binding.mainFrameBuildDirtyFlags = -1L;
                // The tags on both containers are cleared on the new binding's fields before
                // setRootTag(view) runs.
                binding.topFrame.setTag(null);
                // Both tags are cleared through the binding's fields, not through the locals
                // above. What gets cleared is therefore whatever views the constructor stored in
                // topFrame and bottomFrame. If the constructor left either field null, the
                // matching call would throw NullPointerException before the root tag is set.
                binding.bottomFrame.setTag(null);
                binding.setRootTag(view);
                // invalidateAll requests a full rebind, so the first execution evaluates every
                // expression in the layout instead of waiting for a bound variable to change.
                // Together with the all-ones flags set above, nothing is skipped on that first
                // pass.
                binding.invalidateAll();
                return binding;
            }
            case 2:
                if (!"layout/dialog_gift_code_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for dialog_gift_code is invalid. Received: ", String.valueOf(tag)));
                // Like most cases, this one leaves view lookup and flag setup to the binding's
                // constructor, which takes only the root. The mapper's part is the tag check and
                // the choice of class, so adding another layout of this kind needs only a new tag
                // string and a class here.
                return new GiftCodeDialogBinding2(view);
            case 3:
                if (!"layout/dialog_request_success_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for dialog_request_success is invalid. Received: ", String.valueOf(tag)));
                return new SuccessDialogBinding(view);
            case 4:
                if (!"layout/dialog_top_up_success_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for dialog_top_up_success is invalid. Received: ", String.valueOf(tag)));
                return new TopUpSuccessBinding(view);
            case 5:
                if (!"layout/dialog_verified_reward_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for dialog_verified_reward is invalid. Received: ", String.valueOf(tag)));
                return new RewardDialogBinding(view);
            case 6:
                if (!"layout/fragment_about_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_about_settings is invalid. Received: ", String.valueOf(tag)));
                return new AboutSettingsBinding(view);
            case 7:
                if (!"layout/fragment_account_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_account_settings is invalid. Received: ", String.valueOf(tag)));
                return new AccountSettingsFragmentBinding(view);
            case 8:
                if (!"layout/fragment_add_shipping_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_add_shipping_details is invalid. Received: ", String.valueOf(tag)));
                return new AddShippingDetailsBinding(view);
            case 9:
                if (!"layout/fragment_article_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_article is invalid. Received: ", String.valueOf(tag)));
                return new ArticleFragmentBinding2(view);
            case 10:
                if (!"layout/fragment_articles_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_articles is invalid. Received: ", String.valueOf(tag)));
                return new ArticlesBinding(view);
            case 11:
                if (!"layout/fragment_balance_logs_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_balance_logs is invalid. Received: ", String.valueOf(tag)));
                return new BalanceLogsBinding(view);
            case 12:
                if (!"layout/fragment_brands_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_brands is invalid. Received: ", String.valueOf(tag)));
                return new BrandsFragmentBinding2(view);
            // The braces give this case its own scope. Cases 1, 20, 21, 22 and 25 also declare
            // locals named bindings and binding, and without a block per case those declarations
            // would clash inside the single switch body and fail to compile.
            case 13: {
                if (!"layout/fragment_brands_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_brands_search is invalid. Received: ", String.valueOf(tag)));
                // Only one slot is requested, and only slot 0 is used, cast to FrameLayout at the
                // setTag call. Nothing from the array reaches the constructor, which receives the
                // root, 0 and null and must locate its views on its own.
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                BrandsSearchBinding binding = new BrandsSearchBinding(view, 0, null);
                // This class stores its flags in mDirtyFlags. CategoriesSearchBinding in case 20
                // uses dirtyFlags, and LoadingOverlayBinding uses mainFrameBuildDirtyFlags. A case
                // copied from another class must switch to the field of the class it builds, or it
                // will not compile.
                binding.mDirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 14:
                if (!"layout/fragment_business_plans_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_business_plans is invalid. Received: ", String.valueOf(tag)));
                return new BusinessPlansBinding2(view);
            case 15:
                if (!"layout/fragment_buy_legit_tag_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_buy_legit_tag is invalid. Received: ", String.valueOf(tag)));
                return new BuyLegitTagBinding2(view);
            case 16:
                if (!"layout/fragment_case_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_case is invalid. Received: ", String.valueOf(tag)));
                return new CaseFragmentBinding2(view);
            case 17:
                if (!"layout/fragment_case_categories_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_case_categories is invalid. Received: ", String.valueOf(tag)));
                return new CaseCategoriesToolbarBinding(view);
            case 18:
                if (!"layout/fragment_cases_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_cases is invalid. Received: ", String.valueOf(tag)));
                return new CasesBinding(view);
            case 19:
                if (!"layout/fragment_categories_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_categories is invalid. Received: ", String.valueOf(tag)));
                return new CategoriesBinding(view);
            case 20: {
                if (!"layout/fragment_categories_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_categories_search is invalid. Received: ", String.valueOf(tag)));
                // Case 20 repeats the one-slot pattern of case 13. If slot 0 is not a FrameLayout,
                // the cast at setTag throws ClassCastException after the binding object already
                // exists, and that object is dropped along with the exception.
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                CategoriesSearchBinding binding = new CategoriesSearchBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 21: {
                if (!"layout/fragment_check_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_check_details is invalid. Received: ", String.valueOf(tag)));
                // Cases 21 and 22 follow the same one-slot shape for the check details and check
                // edit layouts. Their constructors again receive the root, 0 and null, and the
                // mapped array serves only to reach slot 0 so that its tag can be cleared.
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                CheckDetailsBinding binding = new CheckDetailsBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 22: {
                if (!"layout/fragment_check_edit_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_check_edit is invalid. Received: ", String.valueOf(tag)));
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                CheckEditBinding binding = new CheckEditBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 23:
                if (!"layout/fragment_checker_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_checker_profile is invalid. Received: ", String.valueOf(tag)));
                return new CheckerProfileBinding2(view);
            case 24:
                if (!"layout/fragment_checks_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_checks is invalid. Received: ", String.valueOf(tag)));
                return new ChecksBinding(view);
            case 25: {
                if (!"layout/fragment_checks_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_checks_search is invalid. Received: ", String.valueOf(tag)));
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                ChecksSearchBinding binding = new ChecksSearchBinding(view, 0, null);
                // Case 25 writes mDirtyFlags, like case 13, while cases 20, 21 and 22 write
                // dirtyFlags. The field name follows the class being built, not the layout or the
                // position in the switch.
                binding.mDirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 26:
                if (!"layout/fragment_contact_sales_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_contact_sales is invalid. Received: ", String.valueOf(tag)));
                return new ContactSalesForm(view);
            case 27:
                if (!"layout/fragment_currency_rates_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_currency_rates is invalid. Received: ", String.valueOf(tag)));
                return new CurrencyRatesBinding(view);
            case 28:
                if (!"layout/fragment_edit_password_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_edit_password is invalid. Received: ", String.valueOf(tag)));
                return new EditPasswordFragmentBindingImpl(view);
            case 29:
                if (!"layout/fragment_edit_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_edit_profile is invalid. Received: ", String.valueOf(tag)));
                return new EditProfileBinding3(view);
            case 30:
                if (!"layout/fragment_forgot_password_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_forgot_password is invalid. Received: ", String.valueOf(tag)));
                return new ForgotPasswordBinding(view);
            case 31:
                if (!"layout/fragment_highlighted_cases_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_highlighted_cases is invalid. Received: ", String.valueOf(tag)));
                return new HighlightedCasesFragmentBinding(view);
            case 32:
                if (!"layout/fragment_home_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_home is invalid. Received: ", String.valueOf(tag)));
                // fragment_home builds FragmentHomeBinding here, and id 215, layout_home_header,
                // builds FragmentHomeBinding2 in the group 4 switch of b. These are two separate
                // classes for two tags, so changes to one do not carry over to the other.
                return new FragmentHomeBinding(view);
            case 33:
                if (!"layout/fragment_home_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_home_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new HomeViewPagerFragmentBinding(view);
            case 34:
                if (!"layout/fragment_inbox_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_inbox is invalid. Received: ", String.valueOf(tag)));
                return new ChatInboxFragmentBinding(view);
            case 35:
                if (!"layout/fragment_instruction_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_instruction is invalid. Received: ", String.valueOf(tag)));
                return new InstructionBinding(view);
            case 36:
                if (!"layout/fragment_introduction_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_introduction is invalid. Received: ", String.valueOf(tag)));
                return new IntroductionBinding(view);
            case 37:
                if (!"layout/fragment_join_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_join is invalid. Received: ", String.valueOf(tag)));
                return new JoinFragmentBinding(view);
            case 38:
                if (!"layout/fragment_landing_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_landing is invalid. Received: ", String.valueOf(tag)));
                return new LandingImagesBinding(view);
            case 39:
                if (!"layout/fragment_language_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_language is invalid. Received: ", String.valueOf(tag)));
                return new LanguageBinding(view);
            case 40:
                if (!"layout/fragment_legal_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legal_settings is invalid. Received: ", String.valueOf(tag)));
                return new LegalSettingsBinding2(view);
            case 41:
                if (!"layout/fragment_legit_tag_checkout_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legit_tag_checkout is invalid. Received: ", String.valueOf(tag)));
                return new CheckoutFragmentBinding2(view);
            case 42:
                if (!"layout/fragment_legit_tag_instructions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legit_tag_instructions is invalid. Received: ", String.valueOf(tag)));
                return new InstructionsFragmentBinding(view);
            case 43:
                if (!"layout/fragment_legit_tag_orders_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legit_tag_orders is invalid. Received: ", String.valueOf(tag)));
                return new TagPlanOrdersBinding(view);
            case 44:
                if (!"layout/fragment_legit_tag_plans_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legit_tag_plans is invalid. Received: ", String.valueOf(tag)));
                return new TagPlansBinding(view);
            case 45:
                if (!"layout/fragment_legit_tag_success_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_legit_tag_success is invalid. Received: ", String.valueOf(tag)));
                return new LegitTagBinding(view);
            case 46:
                if (!"layout/fragment_lotteries_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_lotteries is invalid. Received: ", String.valueOf(tag)));
                return new LotteriesFragmentBinding2(view);
            case 47:
                if (!"layout/fragment_lottery_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_lottery_details is invalid. Received: ", String.valueOf(tag)));
                return new LotteryDetailsBinding2(view);
            case 48:
                if (!"layout/fragment_lottery_prizes_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_lottery_prizes is invalid. Received: ", String.valueOf(tag)));
                return new LotteryPrizesBinding2(view);
            case 49:
                if (!"layout/fragment_lottery_share_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_lottery_share is invalid. Received: ", String.valueOf(tag)));
                return new LotteryShareBinding2(view);
            case 50:
                if (!"layout/fragment_main_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_main_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new MainViewPagerBinding(view);
            // Reached only when the helper is called directly with an id outside 1 to 50. b sends
            // only that range here, and every id in it has a case above. Returning null matches
            // what b itself returns for a layout it does not know.
            default:
                return null;
        }
    }

    /**
     * Handles internal ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while 101 gives 2
     * and goes to the next helper. Its only step-by-step case is 75. Every other case passes the
     * root to a constructor taking that view alone, right after the tag check.
     */
    public static ViewDataBinding createSecondGroupBinding(View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if (!"layout/fragment_marketplace_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace is invalid. Received: ", String.valueOf(tag)));
                return new MarketplaceFragmentBinding2(view);
            case 52:
                if (!"layout/fragment_marketplace_edit_location_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_edit_location is invalid. Received: ", String.valueOf(tag)));
                return new EditLocationBinding2(view);
            case 53:
                if (!"layout/fragment_marketplace_edit_notifications_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_edit_notifications is invalid. Received: ", String.valueOf(tag)));
                return new EditNotificationsBinding(view);
            case 54:
                if (!"layout/fragment_marketplace_edit_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_edit_profile is invalid. Received: ", String.valueOf(tag)));
                return new EditProfileBinding2(view);
            case 55:
                if (!"layout/fragment_marketplace_inbox_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_inbox is invalid. Received: ", String.valueOf(tag)));
                // Ids 55 and 56 accept fragment_marketplace_inbox and fragment_marketplace_inboxes
                // and build different classes. Only the exact tag string tells them apart, so a
                // root carrying the other name throws here instead of being bound with the wrong
                // class.
                return new MarketplaceInboxBinding(view);
            case 56:
                if (!"layout/fragment_marketplace_inboxes_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_inboxes is invalid. Received: ", String.valueOf(tag)));
                return new MarketplaceInboxBinding2(view);
            case 57:
                if (!"layout/fragment_marketplace_listing_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_listing_details is invalid. Received: ", String.valueOf(tag)));
                return new FragmentListingDetailsBinding(view);
            case 58:
                if (!"layout/fragment_marketplace_listing_edit_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_listing_edit is invalid. Received: ", String.valueOf(tag)));
                return new ListingEditBinding2(view);
            case 59:
                if (!"layout/fragment_marketplace_messages_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_messages is invalid. Received: ", String.valueOf(tag)));
                return new MarketplaceMessagesBinding2(view);
            case 60:
                if (!"layout/fragment_marketplace_my_listings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_my_listings is invalid. Received: ", String.valueOf(tag)));
                return new MyListingsBinding(view);
            case 61:
                if (!"layout/fragment_marketplace_profile_about_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_profile_about is invalid. Received: ", String.valueOf(tag)));
                return new ProfileAboutBinding(view);
            case 62:
                if (!"layout/fragment_marketplace_profile_bookmarks_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_profile_bookmarks is invalid. Received: ", String.valueOf(tag)));
                return new ProfileBookmarksBinding(view);
            case 63:
                if (!"layout/fragment_marketplace_profile_listings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_profile_listings is invalid. Received: ", String.valueOf(tag)));
                return new ProfileListingsBinding2(view);
            case 64:
                if (!"layout/fragment_marketplace_profile_reviews_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_profile_reviews is invalid. Received: ", String.valueOf(tag)));
                return new ProfileReviewsBinding(view);
            case 65:
                if (!"layout/fragment_marketplace_profile_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_profile_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new MarketplaceProfileBinding(view);
            case 66:
                if (!"layout/fragment_marketplace_requests_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_requests is invalid. Received: ", String.valueOf(tag)));
                return new RequestsFragmentBinding2(view);
            case 67:
                if (!"layout/fragment_marketplace_review_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_review is invalid. Received: ", String.valueOf(tag)));
                return new MarketplaceReviewFragmentBinding(view);
            case 68:
                if (!"layout/fragment_marketplace_review_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_review_details is invalid. Received: ", String.valueOf(tag)));
                return new ReviewDetailsBinding(view);
            case 69:
                if (!"layout/fragment_marketplace_search_filters_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_search_filters is invalid. Received: ", String.valueOf(tag)));
                return new SearchFiltersBinding(view);
            case 70:
                if (!"layout/fragment_marketplace_search_listings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_search_listings is invalid. Received: ", String.valueOf(tag)));
                return new SearchListingsBinding2(view);
            case 71:
                if (!"layout/fragment_marketplace_search_requests_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_search_requests is invalid. Received: ", String.valueOf(tag)));
                return new FragmentSearchRequestsBinding(view);
            case 72:
                if (!"layout/fragment_marketplace_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_settings is invalid. Received: ", String.valueOf(tag)));
                return new SettingsFragmentBinding2(view);
            case 73:
                if (!"layout/fragment_marketplace_success_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_marketplace_success is invalid. Received: ", String.valueOf(tag)));
                return new SuccessBinding2(view);
            case 74:
                if (!"layout/fragment_models_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_models is invalid. Received: ", String.valueOf(tag)));
                return new ModelsFragmentBinding(view);
            case 75: {
                if (!"layout/fragment_models_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_models_search is invalid. Received: ", String.valueOf(tag)));
                // Case 75 is the only layout between 51 and 100 that is set up step by step. It
                // follows the one-slot FrameLayout pattern of cases 13 and 25 and, like them,
                // stores its flags in mDirtyFlags.
                Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                ModelsSearchBinding binding = new ModelsSearchBinding(view, 0, null);
                binding.mDirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 76:
                if (!"layout/fragment_my_preference_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_my_preference is invalid. Received: ", String.valueOf(tag)));
                return new PreferenceFragmentBinding(view);
            case 77:
                if (!"layout/fragment_nfc_scanner_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_nfc_scanner is invalid. Received: ", String.valueOf(tag)));
                return new NfcScannerBinding3(view);
            case 78:
                if (!"layout/fragment_order_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_order_settings is invalid. Received: ", String.valueOf(tag)));
                return new OrderSettingsBinding(view);
            case 79:
                if (!"layout/fragment_phone_verify_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_phone_verify is invalid. Received: ", String.valueOf(tag)));
                return new PhoneVerifyBinding2(view);
            case 80:
                if (!"layout/fragment_portal_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_portal_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new PortalViewPagerBinding(view);
            case 81:
                if (!"layout/fragment_profiles_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_profiles is invalid. Received: ", String.valueOf(tag)));
                return new ProfilesBinding(view);
            case 82:
                if (!"layout/fragment_profiles_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_profiles_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new ProfilesViewPagerFragmentBinding(view);
            case 83:
                if (!"layout/fragment_rankings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_rankings is invalid. Received: ", String.valueOf(tag)));
                return new RankingsFragmentBinding(view);
            case 84:
                if (!"layout/fragment_referral_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_referral is invalid. Received: ", String.valueOf(tag)));
                return new FragmentReferralBinding(view);
            case 85:
                if (!"layout/fragment_referral_code_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_referral_code is invalid. Received: ", String.valueOf(tag)));
                return new ReferralCodeFragmentBinding2(view);
            case 86:
                if (!"layout/fragment_request_camera_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_camera is invalid. Received: ", String.valueOf(tag)));
                return new CameraRequestBinding(view);
            case 87:
                if (!"layout/fragment_request_checkout_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_checkout is invalid. Received: ", String.valueOf(tag)));
                return new CheckoutFragmentBinding4(view);
            case 88:
                if (!"layout/fragment_request_create_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_create is invalid. Received: ", String.valueOf(tag)));
                return new RequestCreateBinding2(view);
            case 89:
                if (!"layout/fragment_request_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_details is invalid. Received: ", String.valueOf(tag)));
                return new RequestDetailsBinding(view);
            case 90:
                if (!"layout/fragment_request_edit_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_edit is invalid. Received: ", String.valueOf(tag)));
                return new RequestEditBinding2(view);
            case 91:
                if (!"layout/fragment_request_messages_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_messages is invalid. Received: ", String.valueOf(tag)));
                return new RequestMessagesFragmentBinding2(view);
            case 92:
                if (!"layout/fragment_request_review_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_request_review is invalid. Received: ", String.valueOf(tag)));
                return new FragmentRequestReviewBinding(view);
            case 93:
                if (!"layout/fragment_requests_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_requests is invalid. Received: ", String.valueOf(tag)));
                return new RequestsBinding(view);
            case 94:
                if (!"layout/fragment_saved_cases_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_saved_cases is invalid. Received: ", String.valueOf(tag)));
                return new SavedCasesFragmentBinding(view);
            case 95:
                if (!"layout/fragment_search_cert_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_search_cert is invalid. Received: ", String.valueOf(tag)));
                return new SearchCertBinding2(view);
            case 96:
                if (!"layout/fragment_search_products_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_search_products is invalid. Received: ", String.valueOf(tag)));
                return new SearchProductsBinding2(view);
            case 97:
                if (!"layout/fragment_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_settings is invalid. Received: ", String.valueOf(tag)));
                return new SettingsBinding(view);
            case 98:
                if (!"layout/fragment_sign_in_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_sign_in is invalid. Received: ", String.valueOf(tag)));
                return new SignInBinding2(view);
            case 99:
                if (!"layout/fragment_sign_up_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_sign_up is invalid. Received: ", String.valueOf(tag)));
                return new SignUpFragmentBinding(view);
            case 100:
                if (!"layout/fragment_sign_up_cont_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_sign_up_cont is invalid. Received: ", String.valueOf(tag)));
                return new SignUpContBinding(view);
            // Unreachable through b, which computes group 1 only for 51 to 100, and every one of
            // those ids has a case above. A direct call with any other id returns null.
            default:
                return null;
        }
    }

    /**
     * Handles 101 to 150. Besides the step-by-step case 108, three cases here, 116, 143 and 145,
     * build their class from a one-element View array holding the root. These are the same
     * constructors c calls with its own array, so the two paths must keep accepting the same tag
     * string for each of these ids.
     */
    public static ViewDataBinding createThirdGroupBinding(View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 101:
                if (!"layout/fragment_social_follow_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_follow is invalid. Received: ", String.valueOf(tag)));
                return new FollowFragmentBinding2(view);
            case 102:
                if (!"layout/fragment_social_latest_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_latest is invalid. Received: ", String.valueOf(tag)));
                return new LatestFragmentBinding(view);
            case 103:
                if (!"layout/fragment_social_post_create_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_post_create is invalid. Received: ", String.valueOf(tag)));
                return new PostCreateFragmentBinding2(view);
            case 104:
                if (!"layout/fragment_social_post_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_post_details is invalid. Received: ", String.valueOf(tag)));
                return new PostDetailsBinding2(view);
            case 105:
                if (!"layout/fragment_social_posts_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_posts is invalid. Received: ", String.valueOf(tag)));
                return new SocialPostsBinding(view);
            case 106:
                if (!"layout/fragment_social_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_profile is invalid. Received: ", String.valueOf(tag)));
                return new ProfileBindingImpl(view);
            case 107:
                if (!"layout/fragment_social_view_pager_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_social_view_pager is invalid. Received: ", String.valueOf(tag)));
                return new FragmentSocialViewPagerBinding(view);
            case 108: {
                if (!"layout/fragment_splash_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_splash is invalid. Received: ", String.valueOf(tag)));
                // Unlike the other step-by-step cases, t receives
                // PlaceholderBinding2.viewIds and a count of 3. Slot 0 must be a
                // RelativeLayout, slot 1 an ImageView and slot 2 a GifImageView, each or null. Any
                // other type makes the casts throw ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, PlaceholderBinding2.viewIds);
                GifImageView gifView = (GifImageView) bindings[2];
                ImageView imageView = (ImageView) bindings[1];
                // The binding is built from the root, 0 and null. Of the three mapped slots, only
                // slot 0 is used afterwards, when its tag is cleared below as a RelativeLayout.
                PlaceholderBinding2 binding = new PlaceholderBinding2(view, 0, null);
                binding.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 109:
                if (!"layout/fragment_support_settings_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_support_settings is invalid. Received: ", String.valueOf(tag)));
                return new SupportSettingsBinding2(view);
            case 110:
                if (!"layout/fragment_survey_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_survey is invalid. Received: ", String.valueOf(tag)));
                return new SurveyFragmentBinding2(view);
            case 111:
                if (!"layout/fragment_top_up_checkout_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_top_up_checkout is invalid. Received: ", String.valueOf(tag)));
                return new CheckoutBinding(view);
            case 112:
                if (!"layout/fragment_transaction_history_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_transaction_history is invalid. Received: ", String.valueOf(tag)));
                return new TransactionHistoryBinding(view);
            case 113:
                if (!"layout/fragment_verify_email_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_verify_email is invalid. Received: ", String.valueOf(tag)));
                return new VerifyEmailBinding(view);
            case 114:
                if (!"layout/fragment_wallet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_wallet is invalid. Received: ", String.valueOf(tag)));
                return new WalletBinding2(view);
            case 115:
                if (!"layout/fragment_web_view_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for fragment_web_view is invalid. Received: ", String.valueOf(tag)));
                return new WebViewFragmentBinding2(view);
            case 116:
                if (!"layout/item_action_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_action is invalid. Received: ", String.valueOf(tag)));
                // Wraps the root in a one-element array because this class's constructor takes a
                // View array. c reaches the same constructor with the caller's array. Both paths
                // accept only layout/item_action_0, so a change to the literal must be made in
                // both places.
                return new ItemActionBinding(new View[]{view});
            case 117:
                if (!"layout/item_article_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_article is invalid. Received: ", String.valueOf(tag)));
                return new ArticleItemBinding(view);
            case 118:
                if (!"layout/item_article_featured_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_article_featured is invalid. Received: ", String.valueOf(tag)));
                return new ArticleCardBinding2(view);
            case 119:
                if (!"layout/item_article_type_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_article_type is invalid. Received: ", String.valueOf(tag)));
                return new ArticleTypeButtonsBinding(view);
            case 120:
                if (!"layout/item_balance_log_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_balance_log is invalid. Received: ", String.valueOf(tag)));
                return new BalanceLogItemBinding(view);
            case 121:
                if (!"layout/item_banner_normal_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_banner_normal is invalid. Received: ", String.valueOf(tag)));
                return new BannerCardBinding(view);
            case 122:
                if (!"layout/item_banner_text_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_banner_text is invalid. Received: ", String.valueOf(tag)));
                return new BannerTitleBinding(view);
            case 123:
                if (!"layout/item_brand_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_brand is invalid. Received: ", String.valueOf(tag)));
                // BrandItemBinding is built here for item_brand and again for internal id 141,
                // item_home_brand. The two layouts share one class, but each case accepts only its
                // own tag.
                return new BrandItemBinding(view);
            case 124:
                if (!"layout/item_brand_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_brand_snippet is invalid. Received: ", String.valueOf(tag)));
                return new IconTitleSnippetBinding(view);
            case 125:
                if (!"layout/item_business_plan_program_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_business_plan_program is invalid. Received: ", String.valueOf(tag)));
                return new EnterpriseProgramItemBinding2(view);
            case 126:
                if (!"layout/item_business_plan_tags_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_business_plan_tags is invalid. Received: ", String.valueOf(tag)));
                return new BusinessPlanItemBinding(view);
            case 127:
                if (!"layout/item_business_plan_tokens_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_business_plan_tokens is invalid. Received: ", String.valueOf(tag)));
                return new TokenPlanItemBinding(view);
            case 128:
                if (!"layout/item_case_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_case is invalid. Received: ", String.valueOf(tag)));
                return new CaseItemBinding(view);
            case 129:
                if (!"layout/item_case_category_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_case_category is invalid. Received: ", String.valueOf(tag)));
                return new CategoryItemBinding2(view);
            case 130:
                if (!"layout/item_case_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_case_image is invalid. Received: ", String.valueOf(tag)));
                return new RequestImageBinding5(view);
            case 131:
                if (!"layout/item_category_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_category is invalid. Received: ", String.valueOf(tag)));
                return new CategoryItemBinding4(view);
            case 132:
                if (!"layout/item_category_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_category_snippet is invalid. Received: ", String.valueOf(tag)));
                return new IconTitleBindingImpl(view);
            case 133:
                if (!"layout/item_chat_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_chat is invalid. Received: ", String.valueOf(tag)));
                return new ChatItemBinding(view);
            case 134:
                if (!"layout/item_chat_marketplace_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_chat_marketplace is invalid. Received: ", String.valueOf(tag)));
                return new ChatListItemBinding(view);
            case 135:
                if (!"layout/item_country_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_country is invalid. Received: ", String.valueOf(tag)));
                return new CountryItemBinding(view);
            case 136:
                if (!"layout/item_currency_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_currency is invalid. Received: ", String.valueOf(tag)));
                return new CurrencyRateItemBinding(view);
            case 137:
                if (!"layout/item_currency_rate_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_currency_rate is invalid. Received: ", String.valueOf(tag)));
                return new CurrencyRateItemBinding2(view);
            case 138:
                if (!"layout/item_follow_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_follow_profile is invalid. Received: ", String.valueOf(tag)));
                return new ProfileFollowBinding(view);
            case 139:
                if (!"layout/item_highlight_remark_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_highlight_remark is invalid. Received: ", String.valueOf(tag)));
                return new ListItemTextBinding(view);
            case 140:
                if (!"layout/item_home_article_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_article is invalid. Received: ", String.valueOf(tag)));
                return new ArticleCardBinding(view);
            case 141:
                if (!"layout/item_home_brand_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_brand is invalid. Received: ", String.valueOf(tag)));
                // Same class as case 123; only the accepted tag differs. Any change to
                // BrandItemBinding therefore affects both item layouts at once.
                return new BrandItemBinding(view);
            case 142:
                if (!"layout/item_home_case_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_case is invalid. Received: ", String.valueOf(tag)));
                return new CaseItemContainerBinding(view);
            case 143:
                if (!"layout/item_home_header_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_header_search is invalid. Received: ", String.valueOf(tag)));
                // Built from a one-element array, like cases 116 and 145 in this helper. c handles
                // id 143 with the caller's full array and checks only that array's first element.
                return new ShortcutCardBinding(new View[]{view});
            case 144:
                if (!"layout/item_home_model_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_model is invalid. Received: ", String.valueOf(tag)));
                return new ModelCardBinding2(view);
            case 145:
                if (!"layout/item_home_shortcut_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_shortcut is invalid. Received: ", String.valueOf(tag)));
                return new HomeShortcutCardBinding(new View[]{view});
            case 146:
                if (!"layout/item_instruction_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_instruction is invalid. Received: ", String.valueOf(tag)));
                return new PhotoInstructionItemBinding(view);
            case 147:
                if (!"layout/item_landing_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_landing_image is invalid. Received: ", String.valueOf(tag)));
                return new LandingImageBinding2(view);
            case 148:
                if (!"layout/item_language_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_language is invalid. Received: ", String.valueOf(tag)));
                return new LanguageItemBinding(view);
            case 149:
                if (!"layout/item_lottery_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery is invalid. Received: ", String.valueOf(tag)));
                return new LotteryCardBinding(view);
            case 150:
                if (!"layout/item_lottery_prize_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery_prize is invalid. Received: ", String.valueOf(tag)));
                return new LotteryPrizeCardBinding(view);
            // Reached only for ids outside 101 to 150 on a direct call. b routes only that range
            // here, and all fifty ids have cases.
            default:
                return null;
        }
    }

    /**
     * Returns a new list on every call. The list holds fresh instances of two other generated
     * mappers. Neither b nor c consults them; they are handed to the caller, which can try them
     * for layouts this mapper's table does not contain.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A raw ArrayList with capacity 2, matching the two adds below. Each call creates new
        // mapper objects and does not reuse instances from earlier calls.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.github.fennoza.android.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null for a resource id absent from layoutIdMap. It throws RuntimeException when a
     * known layout's root has no tag, and IllegalArgumentException when the tag differs from the
     * one string accepted for that id. The steps run in a fixed order: lookup, tag read, null
     * check, group computation, then the matching switch or helper.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // layoutId is a resource id and is never compared with a case label. Only the translated
        // value drives the switches, and SparseIntArray.get returns 0 when the key is absent.
        int internalId = layoutIdMap.get(layoutId);
        // Every stored value is at least 1, so this single test separates known layouts from
        // unknown ones. An unknown layout skips the tag check entirely and falls through to the
        // return null at the end.
        if (internalId > 0) {
            // The tag is read only after the id is known to be in the table. An unknown layout
            // whose root has a null tag therefore returns null rather than throwing.
            Object tag = view.getTag();
            if (tag == null) {
                // A plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
                // Callers that catch only IllegalArgumentException will not stop this one, while a
                // catch of RuntimeException stops both.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are dispatched in groups of 50.
            int group = (internalId - 1) / 50;
            // Worked example: internal id 50 gives 49 / 50 = 0 and stays here, and id 51 gives 50
            // / 50 = 1. Subtracting one keeps each multiple of 50 in the group that ends with it.
            // Because ids are at least 1, the quotient is never negative.
            if (group == 0) {
                return createFirstGroupBinding(view, internalId, tag);
            }
            // Group 1 covers ids 51 to 100. For example, id 75 gives 74 / 50 = 1 and reaches the
            // step-by-step case for fragment_models_search.
            if (group == 1) {
                return createSecondGroupBinding(view, internalId, tag);
            }
            // Group 2 covers 101 to 150. Id 150 gives 149 / 50 = 2 and is the last case in
            // createThirdGroupBinding.
            if (group == 2) {
                return createThirdGroupBinding(view, internalId, tag);
            }
            // Groups 3 to 5 are switched inline instead of through helpers, but each case behaves
            // the same way: check the tag, then construct the class. Id 151 gives 150 / 50 = 3 and
            // is the first label below.
            if (group == 3) {
                switch (internalId) {
                    case 151:
                        if (!"layout/item_lottery_prize_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery_prize_image is invalid. Received: ", String.valueOf(tag)));
                        return new LotteryPrizeItemBinding2(view);
                    case 152:
                        if (!"layout/item_lottery_prize_winner_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery_prize_winner is invalid. Received: ", String.valueOf(tag)));
                        // c also handles 152 and passes the full array it receives. Only that
                        // array's first element has its tag checked there, while this path wraps
                        // the single root.
                        return new LotteryPrizeItemBinding3(new View[]{view});
                    case 153:
                        if (!"layout/item_lottery_ticket_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery_ticket is invalid. Received: ", String.valueOf(tag)));
                        return new LotteryDetailsBinding3(view);
                    case 154:
                        if (!"layout/item_marketplace_category_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_category is invalid. Received: ", String.valueOf(tag)));
                        return new CategoryItemBinding(view);
                    case 155:
                        if (!"layout/item_marketplace_listing_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_listing is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceListingItemBinding(view);
                    case 156:
                        if (!"layout/item_marketplace_listing_bookmark_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_listing_bookmark is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceBookmarkItemBinding(view);
                    case 157:
                        if (!"layout/item_marketplace_listing_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_listing_image is invalid. Received: ", String.valueOf(tag)));
                        return new ListingImageBinding(view);
                    case 158:
                        if (!"layout/item_marketplace_listing_image_grid_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_listing_image_grid is invalid. Received: ", String.valueOf(tag)));
                        // Ids 157 and 158 build two different classes, ListingImageBinding and
                        // ListingImageBindingImpl, for the listing image and image grid layouts.
                        // The tag decides which one a root receives.
                        return new ListingImageBindingImpl(view);
                    case 159:
                        if (!"layout/item_marketplace_message_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_message is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceMessageItemBinding(view);
                    case 160:
                        if (!"layout/item_marketplace_review_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_review is invalid. Received: ", String.valueOf(tag)));
                        return new ReviewItemBinding(view);
                    case 161:
                        if (!"layout/item_marketplace_review_upload_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_marketplace_review_upload_image is invalid. Received: ", String.valueOf(tag)));
                        // AssetImageItemBinding is also built for id 199,
                        // item_social_post_upload_image_footer. The two layouts share the class
                        // but not the accepted tag.
                        return new AssetImageItemBinding(view);
                    case 162:
                        if (!"layout/item_model_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_model is invalid. Received: ", String.valueOf(tag)));
                        return new ModelCardBinding(view);
                    case 163:
                        if (!"layout/item_plan_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_plan is invalid. Received: ", String.valueOf(tag)));
                        return new TokenPlanItemBinding3(view);
                    case 164:
                        if (!"layout/item_plan_grid_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_plan_grid is invalid. Received: ", String.valueOf(tag)));
                        return new TokenPlanItemBinding2(view);
                    case 165:
                        if (!"layout/item_product_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_product is invalid. Received: ", String.valueOf(tag)));
                        return new ProductItemBinding(view);
                    case 166:
                        if (!"layout/item_profile_post_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_profile_post is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostCardBinding(view);
                    case 167:
                        if (!"layout/item_referral_log_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_referral_log is invalid. Received: ", String.valueOf(tag)));
                        return new ReferralLogItemBinding(view);
                    case 168:
                        if (!"layout/item_referral_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_referral_profile is invalid. Received: ", String.valueOf(tag)));
                        return new ReferralProfileBinding2(view);
                    case 169:
                        if (!"layout/item_request_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request is invalid. Received: ", String.valueOf(tag)));
                        return new RequestItemBinding(view);
                    case 170:
                        if (!"layout/item_request_additional_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_additional is invalid. Received: ", String.valueOf(tag)));
                        return new RequestListBinding(new View[]{view});
                    case 171:
                        if (!"layout/item_request_additional_example_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_additional_example is invalid. Received: ", String.valueOf(tag)));
                        return new ImageCardBinding(view);
                    case 172:
                        if (!"layout/item_request_additional_part_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_additional_part is invalid. Received: ", String.valueOf(tag)));
                        return new SingleTextBinding(view);
                    case 173:
                        if (!"layout/item_request_additional_pending_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_additional_pending is invalid. Received: ", String.valueOf(tag)));
                        return new RequestAdditionalItemBinding(view);
                    case 174:
                        if (!"layout/item_request_checkout_extra_service_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_checkout_extra_service is invalid. Received: ", String.valueOf(tag)));
                        return new ExtraServiceItemBinding(view);
                    case 175:
                        if (!"layout/item_request_create_extra_service_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_create_extra_service is invalid. Received: ", String.valueOf(tag)));
                        return new RequestExtraServiceItemBinding(view);
                    case 176:
                        if (!"layout/item_request_create_suggestion_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_create_suggestion is invalid. Received: ", String.valueOf(tag)));
                        return new MessageCardBinding(view);
                    case 177:
                        if (!"layout/item_request_details_extra_service_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_details_extra_service is invalid. Received: ", String.valueOf(tag)));
                        return new RequestExtraServiceBinding(view);
                    case 178:
                        if (!"layout/item_request_extra_service_inner_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_extra_service_inner is invalid. Received: ", String.valueOf(tag)));
                        return new ExtraServiceItemBinding2(view);
                    case 179:
                        if (!"layout/item_request_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_image is invalid. Received: ", String.valueOf(tag)));
                        return new RequestImageBinding2(view);
                    case 180:
                        if (!"layout/item_request_image_grid_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_image_grid is invalid. Received: ", String.valueOf(tag)));
                        return new RequestImageContainerBinding(view);
                    case 181:
                        if (!"layout/item_request_log_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_log is invalid. Received: ", String.valueOf(tag)));
                        return new RequestLogItemBinding(view);
                    case 182:
                        if (!"layout/item_request_message_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_message is invalid. Received: ", String.valueOf(tag)));
                        return new RequestMessageItemBinding(view);
                    case 183:
                        if (!"layout/item_request_service_level_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_service_level is invalid. Received: ", String.valueOf(tag)));
                        return new RequestDetailBinding(view);
                    case 184:
                        if (!"layout/item_request_success_extra_service_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_success_extra_service is invalid. Received: ", String.valueOf(tag)));
                        return new ExtraServiceBindingImpl(view);
                    case 185:
                        if (!"layout/item_request_summary_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_summary is invalid. Received: ", String.valueOf(tag)));
                        return new RequestResultItemBinding(view);
                    case 186:
                        if (!"layout/item_request_upload_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_upload_image is invalid. Received: ", String.valueOf(tag)));
                        return new PhotoPlaceholderBinding2(view);
                    case 187:
                        if (!"layout/item_request_upload_image_wrap_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_upload_image_wrap is invalid. Received: ", String.valueOf(tag)));
                        return new PhotoPlaceholderBinding3(view);
                    case 188:
                        if (!"layout/item_setting_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_setting is invalid. Received: ", String.valueOf(tag)));
                        return new ListItemBinding2(new View[]{view});
                    case 189:
                        if (!"layout/item_setting_shortcut_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_setting_shortcut is invalid. Received: ", String.valueOf(tag)));
                        return new ClickableIconItemBinding(new View[]{view});
                    case 190:
                        if (!"layout/item_social_hashtag_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_hashtag is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostHashtagBinding2(view);
                    case 191:
                        if (!"layout/item_social_post_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostItemBinding(new View[]{view});
                    case 192:
                        if (!"layout/item_social_post_comment_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_comment is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostCommentBinding2(view);
                    case 193:
                        if (!"layout/item_social_post_comment_simple_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_comment_simple is invalid. Received: ", String.valueOf(tag)));
                        return new SocialCommentItemBinding(view);
                    case 194:
                        if (!"layout/item_social_post_grid_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_grid is invalid. Received: ", String.valueOf(tag)));
                        return new PostItemBinding(view);
                    case 195:
                        if (!"layout/item_social_post_hashtag_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_hashtag is invalid. Received: ", String.valueOf(tag)));
                        return new HashtagBinding(view);
                    case 196:
                        if (!"layout/item_social_post_hashtag_inverse_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_hashtag_inverse is invalid. Received: ", String.valueOf(tag)));
                        return new TagButtonBinding(view);
                    case 197:
                        if (!"layout/item_social_post_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_image is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostImageBinding(view);
                    case 198:
                        if (!"layout/item_social_post_upload_image_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_upload_image is invalid. Received: ", String.valueOf(tag)));
                        return new AssetImageBinding(view);
                    case 199:
                        if (!"layout/item_social_post_upload_image_footer_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post_upload_image_footer is invalid. Received: ", String.valueOf(tag)));
                        // Same class as id 161. A change in AssetImageItemBinding reaches both of
                        // these layouts.
                        return new AssetImageItemBinding(view);
                    case 200:
                        if (!"layout/item_survey_choice_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_survey_choice is invalid. Received: ", String.valueOf(tag)));
                        return new ResourceTextBinding(view);
                    default:
                        // Unreachable through b, because group 3 covers 151 to 200 and each of
                        // those ids has a case. Unlike groups 4 and 5, this default returns null
                        // directly instead of breaking out.
                        return null;
                }
            }
            // Group 4 covers 201 to 250. Id 250 gives 249 / 50 = 4, and 251 gives 5 and moves on
            // to the next branch.
            if (group == 4) {
                switch (internalId) {
                    case 201:
                        if (!"layout/item_tag_graphic_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_tag_graphic is invalid. Received: ", String.valueOf(tag)));
                        return new LegitTagGraphicBinding2(view);
                    case 202:
                        if (!"layout/item_tag_plan_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_tag_plan is invalid. Received: ", String.valueOf(tag)));
                        return new LegitTagPlansBinding(view);
                    case 203:
                        if (!"layout/item_tag_plan_inner_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_tag_plan_inner is invalid. Received: ", String.valueOf(tag)));
                        return new BuyLegitTagBinding4(view);
                    case 204:
                        if (!"layout/item_tag_plan_order_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_tag_plan_order is invalid. Received: ", String.valueOf(tag)));
                        return new TagPlanTransactionBinding(view);
                    case 205:
                        if (!"layout/item_transaction_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_transaction is invalid. Received: ", String.valueOf(tag)));
                        return new TransactionBinding(view);
                    case 206:
                        if (!"layout/layout_balance_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_balance is invalid. Received: ", String.valueOf(tag)));
                        return new LegitTagBinding3(view);
                    case 207:
                        if (!"layout/layout_business_plan_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_business_plan_header is invalid. Received: ", String.valueOf(tag)));
                        // First View-array case in group 4. Ids 207, 209, 212, 213, 214, 216, 218,
                        // 223, 225, 226, 228, 229, 235, 238, 239, 240, 242 to 247 and 249 all wrap
                        // the root this way, and each also has a case in c with the same tag
                        // string.
                        return new BusinessPlanItemBinding2(new View[]{view});
                    case 208:
                        if (!"layout/layout_chat_offer_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_chat_offer is invalid. Received: ", String.valueOf(tag)));
                        return new WithOfferBottomSheetBindingImpl(view);
                    case 209:
                        if (!"layout/layout_contact_sales_checkbox_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_contact_sales_checkbox is invalid. Received: ", String.valueOf(tag)));
                        return new ButtonRowBinding(new View[]{view});
                    case 210: {
                        if (!"layout/layout_countries_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_countries is invalid. Received: ", String.valueOf(tag)));
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                        // Slot 1 goes to the constructor as a RecyclerView, and slot 0 must be a
                        // NestedScrollView. Both tags are cleared before setRootTag(view). Case 211 follows
                        // the same layout of slots.
                        LiveListRecyclerBinding binding = new LiveListRecyclerBinding(null, view, (RecyclerView) bindings[1]);
                        // LiveListRecyclerBinding and RecyclerBindingImpl in case 211 both keep
                        // their flags in mDirtyFlags. Cases 21 and 252 write to dirtyFlags
                        // instead.
                        binding.mDirtyFlags = -1L;
                        // recyclerView is read back from the binding, so this clears the tag of
                        // whatever the constructor stored. The cast at construction already
                        // required slot 1 to be a RecyclerView or null, and null would make this
                        // call throw NullPointerException.
                        binding.recyclerView.setTag(null);
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case 211: {
                        if (!"layout/layout_currencies_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_currencies is invalid. Received: ", String.valueOf(tag)));
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                        // RecyclerBindingImpl receives the same three arguments as
                        // LiveListRecyclerBinding in case 210. For this mapper the two layouts
                        // differ only in class and accepted tag.
                        RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, (RecyclerView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        binding.recyclerView.setTag(null);
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case 212:
                        if (!"layout/layout_dash_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_dash is invalid. Received: ", String.valueOf(tag)));
                        return new MaterialCardBinding(new View[]{view});
                    case 213:
                        if (!"layout/layout_empty_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_empty is invalid. Received: ", String.valueOf(tag)));
                        return new ReferralItemBinding(new View[]{view});
                    case 214:
                        if (!"layout/layout_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_header is invalid. Received: ", String.valueOf(tag)));
                        return new CaptionBinding(new View[]{view});
                    case 215:
                        if (!"layout/layout_home_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_home_header is invalid. Received: ", String.valueOf(tag)));
                        // Unlike its neighbors 214 and 216, this case passes the root directly,
                        // because FragmentHomeBinding2 is built from a single view. It has no case
                        // in c.
                        return new FragmentHomeBinding2(view);
                    case 216:
                        if (!"layout/layout_home_header_case_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_home_header_case is invalid. Received: ", String.valueOf(tag)));
                        return new HomeCasesBinding(new View[]{view});
                    case 217:
                        if (!"layout/layout_legit_tag_actions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_legit_tag_actions is invalid. Received: ", String.valueOf(tag)));
                        return new LayoutLegitTagActionsBinding(view);
                    case 218:
                        if (!"layout/layout_lottery_prize_winners_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_lottery_prize_winners is invalid. Received: ", String.valueOf(tag)));
                        return new LotteryPrizesBinding3(new View[]{view});
                    case 219:
                        if (!"layout/layout_marketplace_chat_actions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_chat_actions is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceMessagesBinding(view);
                    case 220:
                        if (!"layout/layout_marketplace_conditions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_conditions is invalid. Received: ", String.valueOf(tag)));
                        return new ListingConditionBinding(view);
                    case 221:
                        if (!"layout/layout_marketplace_follow_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_follow is invalid. Received: ", String.valueOf(tag)));
                        return new LayoutMarketplaceFollowBinding(view);
                    case 222:
                        if (!"layout/layout_marketplace_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_header is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceHeaderBinding(view);
                    case 223:
                        if (!"layout/layout_marketplace_header_floating_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_header_floating is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceButtonBinding(new View[]{view});
                    case 224:
                        if (!"layout/layout_marketplace_listing_actions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_listing_actions is invalid. Received: ", String.valueOf(tag)));
                        return new LayoutMarketplaceListingActionsBinding(view);
                    case 225:
                        if (!"layout/layout_marketplace_listing_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_listing_snippet is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceListingBinding3(new View[]{view});
                    case 226:
                        if (!"layout/layout_marketplace_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_profile is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceProfileBindingImpl(new View[]{view});
                    case 227:
                        if (!"layout/layout_marketplace_profile_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_profile_header is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceProfileBinding2(view);
                    case 228:
                        if (!"layout/layout_marketplace_profile_rating_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_profile_rating is invalid. Received: ", String.valueOf(tag)));
                        return new DimensionImagesBinding(new View[]{view});
                    case 229:
                        if (!"layout/layout_model_texts_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_model_texts is invalid. Received: ", String.valueOf(tag)));
                        return new ModelInfoBinding(new View[]{view});
                    case 230:
                        if (!"layout/layout_nfc_result_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_nfc_result is invalid. Received: ", String.valueOf(tag)));
                        return new NfcScannerContentBinding(view);
                    case 231:
                        if (!"layout/layout_nfc_scanning_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_nfc_scanning is invalid. Received: ", String.valueOf(tag)));
                        return new NfcScannerBinding(view);
                    case 232:
                        if (!"layout/layout_payment_method_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_payment_method is invalid. Received: ", String.valueOf(tag)));
                        return new StripePaymentBinding(view);
                    case 233:
                        if (!"layout/layout_product_conditions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_product_conditions is invalid. Received: ", String.valueOf(tag)));
                        return new ActionGroupBinding(view);
                    case 234:
                        if (!"layout/layout_product_sources_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_product_sources is invalid. Received: ", String.valueOf(tag)));
                        return new RequestSourceTypeBindingImpl(view);
                    case 235:
                        if (!"layout/layout_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_profile is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileHeaderBinding(new View[]{view});
                    case 236:
                        if (!"layout/layout_profile_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_profile_header is invalid. Received: ", String.valueOf(tag)));
                        // layout_profile builds ProfileHeaderBinding from an array, while
                        // layout_profile_header builds ProfileFragmentBinding from the root. The
                        // tag, not the class name, decides which one is used.
                        return new ProfileFragmentBinding(view);
                    case 237:
                        if (!"layout/layout_quantity_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_quantity is invalid. Received: ", String.valueOf(tag)));
                        return new BuyLegitTagFragmentBindingImpl(view);
                    case 238:
                        if (!"layout/layout_referral_button_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_referral_button is invalid. Received: ", String.valueOf(tag)));
                        return new ClickableLayoutBinding(new View[]{view});
                    case 239:
                        if (!"layout/layout_referral_ranking_top_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_referral_ranking_top is invalid. Received: ", String.valueOf(tag)));
                        return new RankingItemBinding(new View[]{view});
                    case 240:
                        if (!"layout/layout_request_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_details is invalid. Received: ", String.valueOf(tag)));
                        return new RequestItemBinding2(new View[]{view});
                    case 241:
                        if (!"layout/layout_request_filters_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_filters is invalid. Received: ", String.valueOf(tag)));
                        return new RequestItemBinding3(view);
                    case 242:
                        if (!"layout/layout_request_info_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_info is invalid. Received: ", String.valueOf(tag)));
                        return new RequestDetailBinding2(new View[]{view});
                    case 243:
                        if (!"layout/layout_request_logs_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_logs is invalid. Received: ", String.valueOf(tag)));
                        return new DashListBinding(new View[]{view});
                    case 244:
                        if (!"layout/layout_request_origin_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_origin_snippet is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceListingsBinding(new View[]{view});
                    case 245:
                        if (!"layout/layout_request_replica_score_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_replica_score is invalid. Received: ", String.valueOf(tag)));
                        return new RequestReplicaScoreBinding(new View[]{view});
                    case 246:
                        // The accepted string ends in _2_0. The layout name in the message is
                        // layout_request_replica_score_2, and the fixed suffix is still _0, so a
                        // root tagged for id 245 is rejected here.
                        if (!"layout/layout_request_replica_score_2_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_replica_score_2 is invalid. Received: ", String.valueOf(tag)));
                        return new ReplicaScoreCardBinding(new View[]{view});
                    case 247:
                        if (!"layout/layout_request_result_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_result is invalid. Received: ", String.valueOf(tag)));
                        return new AuthenticationBinding2(new View[]{view});
                    case 248:
                        if (!"layout/layout_settings_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_settings_profile is invalid. Received: ", String.valueOf(tag)));
                        return new SettingsProfileBinding(view);
                    case 249:
                        if (!"layout/layout_settings_profile_badges_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_settings_profile_badges is invalid. Received: ", String.valueOf(tag)));
                        return new VerificationBadgeBinding(new View[]{view});
                    case 250:
                        if (!"layout/layout_social_post_actions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_actions is invalid. Received: ", String.valueOf(tag)));
                        return new PostActionsBinding(view);
                    default:
                        // No table value reaches this default, since 201 to 250 all have cases.
                        // The break leaves the if-else chain and falls to the return null at the
                        // end of b, the same result as the direct return in group 3.
                        break;
                }
            } else if (group == 5) {
                switch (internalId) {
                    case 251:
                        if (!"layout/layout_social_post_grid_cover_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostGridBinding(new View[]{view});
                    case 252: {
                        if (!"layout/layout_social_post_grid_cover_inner_1_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_1 is invalid. Received: ", String.valueOf(tag)));
                        // Two slots are requested. Slot 1 is cast to ImageView and passed to the
                        // constructor, and slot 0 must be a ConstraintLayout. The binding exposes
                        // slot 1 as image and keeps its flags in dirtyFlags.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                        SocialPostCoverBindingImpl binding = new SocialPostCoverBindingImpl(null, view, (ImageView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        // image is read back from the binding, so its tag is cleared on whatever
                        // view the constructor stored. This happens before slot 0's tag is cleared
                        // and before setRootTag.
                        binding.image.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    case 253:
                        if (!"layout/layout_social_post_grid_cover_inner_2_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_2 is invalid. Received: ", String.valueOf(tag)));
                        // Ids 253 to 258, the inner_2 to inner_7 layouts, each use a constructor
                        // taking only the root. Only inner_1, at 252, is assembled step by step.
                        return new SocialPostCoverBinding(view);
                    case 254:
                        if (!"layout/layout_social_post_grid_cover_inner_3_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_3 is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostCoversBinding(view);
                    case 255:
                        if (!"layout/layout_social_post_grid_cover_inner_4_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_4 is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostImagesBinding2(view);
                    case 256:
                        if (!"layout/layout_social_post_grid_cover_inner_5_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_5 is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostImagesBinding3(view);
                    case 257:
                        if (!"layout/layout_social_post_grid_cover_inner_6_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_6 is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostCoversBinding2(view);
                    case 258:
                        if (!"layout/layout_social_post_grid_cover_inner_7_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover_inner_7 is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostCoversBinding3(view);
                    case 259:
                        if (!"layout/layout_social_posts_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_posts_header is invalid. Received: ", String.valueOf(tag)));
                        return new SocialHashtagBinding(view);
                    case 260:
                        if (!"layout/layout_social_profile_actions_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_profile_actions is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileActionsBindingImpl(view);
                    case 261:
                        if (!"layout/layout_subhead_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_subhead is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileStatsBinding(new View[]{view});
                    case 262:
                        if (!"layout/layout_toolbar_chat_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_chat is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileToolbarBinding(new View[]{view});
                    case 263:
                        if (!"layout/layout_toolbar_collapsing_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_collapsing is invalid. Received: ", String.valueOf(tag)));
                        // Goes by the tag, not the class name: layout_toolbar_collapsing builds
                        // ToolbarBindingImpl, while id 265, layout_toolbar_social, builds
                        // ToolbarCollapsingBindingImpl. A change must follow the case that
                        // actually constructs the class.
                        return new ToolbarBindingImpl(new View[]{view});
                    case 264:
                        if (!"layout/layout_toolbar_common_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_common is invalid. Received: ", String.valueOf(tag)));
                        return new ToolbarBinding2(new View[]{view});
                    case 265:
                        if (!"layout/layout_toolbar_social_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_social is invalid. Received: ", String.valueOf(tag)));
                        // The last case of b: (265 - 1) / 50 = 5. ToolbarCollapsingBindingImpl is
                        // the one binding imported from the binding package rather than
                        // app.databinding.
                        return new ToolbarCollapsingBindingImpl(new View[]{view});
                    default:
                        // As in group 4, break falls through to the final return null. No table
                        // value reaches this default, because 251 to 265 all have cases.
                        break;
                }
            }
        }
        // Reached for resource ids missing from layoutIdMap and for the default branches of groups
        // 4 and 5. Callers must treat null as meaning this mapper produced no binding.
        return null;
    }

    /**
     * Same lookup and tag rules as b, but for a View array whose first element carries the tag.
     * Only ids whose binding classes have an array constructor are handled. Every other id returns
     * null, even one that b would bind.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before the table is read, so views[0] is never indexed out
        // of bounds. A null array would throw NullPointerException when its length is read.
        if (views.length != 0) {
            int internalId = layoutIdMap.get(layoutId);
            if (internalId > 0) {
                // Only views[0] supplies the tag. The remaining entries go to the constructor
                // unchecked, so their tags may be anything, including null.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // One switch covers all 37 ids, from 116 to 265, with no grouping by fifty. For
                // each of these ids, b wraps its single root in a one-element array and calls the
                // same constructor.
                switch (internalId) {
                    case 116:
                        if (!"layout/item_action_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_action is invalid. Received: ", String.valueOf(tag)));
                        // The tag literal must stay identical to the one in
                        // createThirdGroupBinding for id 116. If only one copy changed, one path
                        // would reject roots the other accepts.
                        return new ItemActionBinding(views);
                    case 143:
                        if (!"layout/item_home_header_search_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_header_search is invalid. Received: ", String.valueOf(tag)));
                        return new ShortcutCardBinding(views);
                    case 145:
                        if (!"layout/item_home_shortcut_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_home_shortcut is invalid. Received: ", String.valueOf(tag)));
                        return new HomeShortcutCardBinding(views);
                    case 152:
                        if (!"layout/item_lottery_prize_winner_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_lottery_prize_winner is invalid. Received: ", String.valueOf(tag)));
                        return new LotteryPrizeItemBinding3(views);
                    case 170:
                        if (!"layout/item_request_additional_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_request_additional is invalid. Received: ", String.valueOf(tag)));
                        return new RequestListBinding(views);
                    case 188:
                        if (!"layout/item_setting_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_setting is invalid. Received: ", String.valueOf(tag)));
                        return new ListItemBinding2(views);
                    case 189:
                        if (!"layout/item_setting_shortcut_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_setting_shortcut is invalid. Received: ", String.valueOf(tag)));
                        return new ClickableIconItemBinding(views);
                    case 191:
                        if (!"layout/item_social_post_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for item_social_post is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostItemBinding(views);
                    case 207:
                        if (!"layout/layout_business_plan_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_business_plan_header is invalid. Received: ", String.valueOf(tag)));
                        // Matches the group 4 case in b for id 207. b passes a one-element array
                        // holding the root, and here the caller's array is passed as it is.
                        return new BusinessPlanItemBinding2(views);
                    case 209:
                        if (!"layout/layout_contact_sales_checkbox_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_contact_sales_checkbox is invalid. Received: ", String.valueOf(tag)));
                        return new ButtonRowBinding(views);
                    case 212:
                        if (!"layout/layout_dash_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_dash is invalid. Received: ", String.valueOf(tag)));
                        return new MaterialCardBinding(views);
                    case 213:
                        if (!"layout/layout_empty_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_empty is invalid. Received: ", String.valueOf(tag)));
                        return new ReferralItemBinding(views);
                    case 214:
                        if (!"layout/layout_header_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_header is invalid. Received: ", String.valueOf(tag)));
                        return new CaptionBinding(views);
                    case 216:
                        if (!"layout/layout_home_header_case_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_home_header_case is invalid. Received: ", String.valueOf(tag)));
                        return new HomeCasesBinding(views);
                    case 218:
                        if (!"layout/layout_lottery_prize_winners_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_lottery_prize_winners is invalid. Received: ", String.valueOf(tag)));
                        return new LotteryPrizesBinding3(views);
                    case 223:
                        if (!"layout/layout_marketplace_header_floating_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_header_floating is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceButtonBinding(views);
                    case 225:
                        if (!"layout/layout_marketplace_listing_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_listing_snippet is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceListingBinding3(views);
                    case 226:
                        if (!"layout/layout_marketplace_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_profile is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceProfileBindingImpl(views);
                    case 228:
                        if (!"layout/layout_marketplace_profile_rating_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_marketplace_profile_rating is invalid. Received: ", String.valueOf(tag)));
                        return new DimensionImagesBinding(views);
                    case 229:
                        if (!"layout/layout_model_texts_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_model_texts is invalid. Received: ", String.valueOf(tag)));
                        return new ModelInfoBinding(views);
                    case 235:
                        if (!"layout/layout_profile_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_profile is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileHeaderBinding(views);
                    case 238:
                        if (!"layout/layout_referral_button_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_referral_button is invalid. Received: ", String.valueOf(tag)));
                        return new ClickableLayoutBinding(views);
                    case 239:
                        if (!"layout/layout_referral_ranking_top_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_referral_ranking_top is invalid. Received: ", String.valueOf(tag)));
                        return new RankingItemBinding(views);
                    case 240:
                        if (!"layout/layout_request_details_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_details is invalid. Received: ", String.valueOf(tag)));
                        return new RequestItemBinding2(views);
                    case 242:
                        if (!"layout/layout_request_info_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_info is invalid. Received: ", String.valueOf(tag)));
                        return new RequestDetailBinding2(views);
                    case 243:
                        if (!"layout/layout_request_logs_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_logs is invalid. Received: ", String.valueOf(tag)));
                        return new DashListBinding(views);
                    case 244:
                        if (!"layout/layout_request_origin_snippet_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_origin_snippet is invalid. Received: ", String.valueOf(tag)));
                        return new MarketplaceListingsBinding(views);
                    case 245:
                        if (!"layout/layout_request_replica_score_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_replica_score is invalid. Received: ", String.valueOf(tag)));
                        return new RequestReplicaScoreBinding(views);
                    case 246:
                        if (!"layout/layout_request_replica_score_2_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_replica_score_2 is invalid. Received: ", String.valueOf(tag)));
                        return new ReplicaScoreCardBinding(views);
                    case 247:
                        if (!"layout/layout_request_result_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_request_result is invalid. Received: ", String.valueOf(tag)));
                        return new AuthenticationBinding2(views);
                    case 249:
                        if (!"layout/layout_settings_profile_badges_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_settings_profile_badges is invalid. Received: ", String.valueOf(tag)));
                        return new VerificationBadgeBinding(views);
                    case 251:
                        if (!"layout/layout_social_post_grid_cover_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_social_post_grid_cover is invalid. Received: ", String.valueOf(tag)));
                        return new SocialPostGridBinding(views);
                    case 261:
                        if (!"layout/layout_subhead_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_subhead is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileStatsBinding(views);
                    case 262:
                        if (!"layout/layout_toolbar_chat_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_chat is invalid. Received: ", String.valueOf(tag)));
                        return new ProfileToolbarBinding(views);
                    case 263:
                        if (!"layout/layout_toolbar_collapsing_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_collapsing is invalid. Received: ", String.valueOf(tag)));
                        return new ToolbarBindingImpl(views);
                    case 264:
                        if (!"layout/layout_toolbar_common_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_common is invalid. Received: ", String.valueOf(tag)));
                        return new ToolbarBinding2(views);
                    case 265:
                        if (!"layout/layout_toolbar_social_0".equals(tag)) throw new IllegalArgumentException(ViewHelper.concat("The tag for layout_toolbar_social is invalid. Received: ", String.valueOf(tag)));
                        return new ToolbarCollapsingBindingImpl(views);
                    // An id present in layoutIdMap but without a View-array constructor, such as 1
                    // or 210, breaks here. c then returns null even though b would build a binding
                    // for the same layout.
                    default:
                        break;
                }
            }
        }
        // Also reached for an empty array and for unknown resource ids. With a non-empty array and
        // an unknown id, it returns null without reading any tag.
        return null;
    }
}
