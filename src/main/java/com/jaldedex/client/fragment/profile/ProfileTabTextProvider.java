/*
 * Supplies the text for each tab in the profiles view pager, using the follower or following total
 * when it is known. The tab position picks a menu item from the fragment's pager items. The item
 * id picks which paginated response to read, and the fragment's marketplace argument picks the
 * marketplace or the social variant. When no response or no total has arrived yet, the tab shows
 * the menu item's own title.
 */
package com.jaldedex.client.fragment.profile;

import com.github.fennoza.android.util.StringsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldedex.client.R;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

public final class ProfileTabTextProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final ProfilesViewPagerFragment fragment;

    public ProfileTabTextProvider(ProfilesViewPagerFragment profilesViewPagerFragment) {
        this.fragment = profilesViewPagerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab menuItemHolder, int i) {
        ProfilesViewPagerFragment profilesViewPagerFragment = this.fragment;
        CharSequence charSequence;
        // Only the followers and following ids are handled. A pager item with any other id throws
        // IndexOutOfBoundsException, so the pager's menu must hold only these two items.
        switch (profilesViewPagerFragment.getViewPagerItems().get(i).getItemId()) {
            case R.id.item_followers:
                PaginatedResponse paginatedResponse = profilesViewPagerFragment.getArgs().getMarketplace() ? (PaginatedResponse) profilesViewPagerFragment.getProfileViewModel().getMarketplaceFollowersPaginatedResponse().getValue() : (PaginatedResponse) profilesViewPagerFragment.getProfileViewModel().getSocialFollowersPaginatedResponse().getValue();
                // A null response or a null total leaves charSequence null. The tab then falls
                // back to the menu title below instead of showing a count.
                if (paginatedResponse != null) {
                    Number total = paginatedResponse.getTotal();
                    if (total != null) {
                        // The total is passed twice, once on its own and once boxed in the
                        // argument array. A total of 3 therefore reaches the string call as both 3
                        // and [3].
                        int intValue = total.intValue();
                        charSequence = StringsKt.f(profilesViewPagerFragment, 2131951622, intValue, new Object[]{Integer.valueOf(intValue)});
                        break;
                    }
                }

                charSequence = null;
                break;
            case R.id.item_following:
                PaginatedResponse paginatedResponse2 = profilesViewPagerFragment.getArgs().getMarketplace() ? (PaginatedResponse) profilesViewPagerFragment.getProfileViewModel().getMarketplaceFollowingsPaginatedResponse().getValue() : (PaginatedResponse) profilesViewPagerFragment.getProfileViewModel().getSocialFollowingsPaginatedResponse().getValue();
                if (paginatedResponse2 != null) {
                    Number total2 = paginatedResponse2.getTotal();
                    if (total2 != null) {
                        int intValue2 = total2.intValue();
                        charSequence = StringsKt.f(profilesViewPagerFragment, 2131951623, intValue2, new Object[]{Integer.valueOf(intValue2)});
                        break;
                    }
                }

                charSequence = null;
                break;
            default:
                throw new IndexOutOfBoundsException();
        }
        // Null means the count is not known yet, so the static title from the menu item is used.
        // The tab text changes only when this strategy runs again.
        if (charSequence == null) {
            charSequence = profilesViewPagerFragment.getViewPagerItems().get(i).getTitle();
        }
        menuItemHolder.setText(charSequence);
    }
}
