/*
 * Draws one service level as a selectable card for a request being created. The card shows two
 * title parts, a subtitle, an optional period line, a tinted icon, and one of three cards for the
 * selected, unselected and private states. The inputs are the ServiceLevel, the Resources and a
 * RequestCreateFragment, whose view model holds the current request as LiveData. executeBindings
 * first decides whether the level is public. On the public path only, it compares the level's id
 * with the id of the request's chosen level to pick colours and cards. A private level gets one
 * colour everywhere, the private card and a non-clickable root. Low bits mark changed inputs;
 * higher bits, set during the pass, steer the later branches.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.ServiceLevel;

import java.util.AbstractCollection;
import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RequestDetailBinding extends ServiceLevelItemBinding {
    // Bit set of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final MaterialCardView selectedCard;
    public final MaterialCardView unselectedCard;
    public final MaterialCardView privateCard;
    public final TextView titleP1Text;
    public final TextView titleP2Text;
    public final ConstraintLayout subtitleLayout;
    public final TextView subtitleText;
    public final TextView periodText;

    public RequestDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, null));
    }

    // Receives the views that were mapped before the superclass is set up.
    private RequestDetailBinding(View view, Object[] bindings) {
        // bindings[7] goes to the superclass as levelIcon, which is why the fields below skip index 7.
        super(null, view, (ImageView) bindings[7]);
        levelIcon.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        selectedCard = (MaterialCardView) bindings[1];
        selectedCard.setTag(null);
        unselectedCard = (MaterialCardView) bindings[2];
        unselectedCard.setTag(null);
        privateCard = (MaterialCardView) bindings[3];
        privateCard.setTag(null);
        titleP1Text = (TextView) bindings[4];
        titleP1Text.setTag(null);
        titleP2Text = (TextView) bindings[5];
        titleP2Text.setTag(null);
        subtitleLayout = (ConstraintLayout) bindings[6];
        subtitleLayout.setTag(null);
        subtitleText = (TextView) bindings[8];
        subtitleText.setTag(null);
        periodText = (TextView) bindings[9];
        periodText.setTag(null);
        setRootTag(view);
        // The constructor leaves only bit 64 set, which matches every input mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            // Bit 2 is in every mask used below, so a new level reruns the public check, the
            // period, the texts and the selection.
            mServiceLevel = (ServiceLevel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer integer = (Integer) variable;
            return true;
        }
        if (79 == variableId) {
            // Bit 8 appears only in masks 0x5b and 0x4a. New resources therefore refresh the title
            // and subtitle texts, but not colours, cards or the period.
            mResources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            // Bit 16 is in mask 0x53, so a new fragment reruns the public check and the selection
            // lookup that reads the fragment's view model.
            mRequestFragment = (RequestCreateFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceLevel level = mServiceLevel;
        Resources resources = mResources;
        RequestCreateFragment fragment = mRequestFragment;
        boolean isPublic;
        boolean notPublic;
        String period;
        // Mask 0x5b joins every input bit. When none is set, isPublic and notPublic stay false and
        // the period stays null.
        if ((0x5bL & dirtyFlags) != 0L) {
            long publicFlags = dirtyFlags & 0x53L;
            if (publicFlags != 0L) {
                if (level != null) {
                    // A missing level is treated as not public.
                    isPublic = level.getPublic();
                } else {
                    isPublic = false;
                }
                if (publicFlags != 0L) {
                    // The bits ORed here and just below choose the later path. A public level sets
                    // bits that the selection mask 0x4a2010280 shares, and a private level sets
                    // none of them. So the selection lookup runs only for public levels.
                    dirtyFlags |= isPublic ? 17179934720L : 8589967360L;
                }
                notPublic = !isPublic;
                if ((dirtyFlags & 0x53L) != 0L) {
                    dirtyFlags |= !isPublic ? 5435819264L : 2717909632L;
                }
                // Bit 0x1000 marks a private level, which is the only case in which the start date
                // is checked later.
                if ((dirtyFlags & 0x42L) != 0L) {
                    if (!isPublic) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                notPublic = false;
                isPublic = false;
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                Date endedAt;
                Date startedAt;
                if (level != null) {
                    endedAt = level.endedAtTime();
                    startedAt = level.startedAtTime();
                } else {
                    endedAt = null;
                    startedAt = null;
                }
                // The period string is formatted from a resource, with the start and end dates as
                // arguments. It is computed whenever bit 2 or 64 is set, even when the period line
                // will stay hidden.
                period = periodText.getResources().getString(2132082691, startedAt, endedAt);
            } else {
                period = null;
            }
        } else {
            notPublic = false;
            isPublic = false;
            period = null;
        }
        String titleP1;
        String titleP2;
        String subtitle;
        // Mask 0x4a covers the level, the resources and invalidate-all. The text lookups need a
        // non-null level and receive the bound resources.
        if ((dirtyFlags & 0x4aL) != 0L && level != null) {
            titleP1 = level.titleP1(resources);
            subtitle = level.subtitle(resources);
            titleP2 = level.titleP2(resources);
        } else {
            titleP2 = null;
            subtitle = null;
            titleP1 = null;
        }
        boolean showPeriod = true;
        boolean selected;
        int subtitleColor;
        int periodColor;
        int iconColor;
        int titleP1Color;
        boolean showUnselected;
        int titleP2Color;
        if ((dirtyFlags & 0x4a2010280L) != 0L) {
            int id;
            if (level != null) {
                id = level.getId();
            } else {
                id = 0;
            }
            // This path walks from the fragment to its view model, the request LiveData, the
            // request and its service level. Any null along the way makes the chosen id 0.
            RequestViewModel requestViewModel;
            if (fragment != null) {
                requestViewModel = fragment.getRequestViewModel();
            } else {
                requestViewModel = null;
            }
            LiveData request;
            if (requestViewModel != null) {
                request = requestViewModel.getRequest();
            } else {
                request = null;
            }
            // The request LiveData is registered in slot 0 only on this public path. Its value
            // changes come back as bit 1, which lies inside mask 0x53.
            updateLiveDataRegistration(0, request);
            Request value;
            if (request != null) {
                value = (Request) request.getValue();
            } else {
                value = null;
            }
            ServiceLevel serviceLevel;
            if (value != null) {
                serviceLevel = value.getServiceLevel();
            } else {
                serviceLevel = null;
            }
            int selectedId;
            if (serviceLevel != null) {
                selectedId = serviceLevel.getId();
            } else {
                selectedId = 0;
            }
            if ((dirtyFlags & 0x4a2000280L) != 0L) {
                // For example, a level with id 5 is selected when the request's chosen level also
                // has id 5, and unselected when that id is 9.
                if (selectedId == id) {
                    selected = true;
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    dirtyFlags |= selected ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    dirtyFlags |= selected ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    dirtyFlags |= selected ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    dirtyFlags |= selected ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= selected ? 268435456L : 134217728L;
                }
                // Each text and the icon take the first colour resource when selected and the
                // second otherwise. A public level sets all five bits tested below, so all five
                // colours are resolved.
                int selectedColorRes = 2131100084;
                if ((dirtyFlags & 0x80000000L) != 0L) {
                    TextView view = subtitleText;
                    subtitleColor = selected ? ViewDataBinding.getColorFromResource(view, 2131100084) : ViewDataBinding.getColorFromResource(view, 2131100264);
                } else {
                    subtitleColor = 0;
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    TextView view = periodText;
                    periodColor = selected ? ViewDataBinding.getColorFromResource(view, 2131100084)
                            : ViewDataBinding.getColorFromResource(view, 2131100264);
                } else {
                    periodColor = 0;
                }
                iconColor = (dirtyFlags & 0x2000000L) != 0L ? ViewDataBinding.getColorFromResource(levelIcon, !selected ? 2131100264 : selectedColorRes) : 0;
                if ((dirtyFlags & 0x200L) != 0L) {
                    if (selected) {
                        titleP1Color = ViewDataBinding.getColorFromResource(titleP1Text, 2131100084);
                    } else {
                        titleP1Color = ViewDataBinding.getColorFromResource(titleP1Text, 2131100264);
                    }
                } else {
                    titleP1Color = 0;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    TextView view;
                    int colorRes;
                    if (selected) {
                        view = titleP2Text;
                        colorRes = 2131100084;
                    } else {
                        view = titleP2Text;
                        colorRes = 2131100264;
                    }
                    titleP2Color = ViewDataBinding.getColorFromResource(view, colorRes);
                } else {
                    titleP2Color = 0;
                }
            } else {
                titleP2Color = 0;
                periodColor = 0;
                iconColor = 0;
                titleP1Color = 0;
                subtitleColor = 0;
                selected = false;
            }
            // Bit 0x10000 is set only for a public level. So the unselected card can show only for
            // a public level that is not the chosen one.
            showUnselected = (dirtyFlags & 0x10000L) != 0L && selectedId != id;
        } else {
            titleP2Color = 0;
            periodColor = 0;
            showUnselected = false;
            iconColor = 0;
            titleP1Color = 0;
            subtitleColor = 0;
            selected = false;
        }
        int hasStartedAt;
        // Bit 0x1000 is set only for a private level, so the start date is looked up only in that
        // case.
        if ((dirtyFlags & 0x1000L) != 0L && (level != null ? level.getStartedAt() : null) != null) {
            hasStartedAt = 1;
        } else {
            hasStartedAt = 0;
        }
        int titleP2FinalColor;
        // For a private level, this step replaces every colour with one shared resource and hides
        // both selection cards, overriding whatever the selection step chose.
        if ((dirtyFlags & 0x53L) != 0L) {
            if (notPublic) {
                periodColor = ViewDataBinding.getColorFromResource(periodText, 2131100258);
            }
            if (notPublic) {
                titleP1Color = ViewDataBinding.getColorFromResource(titleP1Text, 2131100258);
            }
            if (!isPublic) {
                showUnselected = false;
            }
            if (notPublic) {
                iconColor = ViewDataBinding.getColorFromResource(levelIcon, 2131100258);
            }
            titleP2FinalColor = notPublic ? ViewDataBinding.getColorFromResource(titleP2Text, 2131100258) : titleP2Color;
            if (notPublic) {
                subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, 2131100258);
            }
            if (!isPublic) {
                selected = false;
            }
        } else {
            // When no bit of mask 0x53 changed, colours and card states are zeroed. The same mask
            // also skips applying them, so the views keep their earlier state.
            titleP2FinalColor = 0;
            periodColor = 0;
            showUnselected = false;
            iconColor = 0;
            titleP1Color = 0;
            subtitleColor = 0;
            selected = false;
        }
        long periodFlags = dirtyFlags & 0x42L;
        if (periodFlags != 0L) {
            // A public level never shows the period, so its start-date flag is dropped before it
            // decides between bit 0x4000 and bit 0x2000.
            if (!notPublic) {
                hasStartedAt = 0;
            }
            if (periodFlags != 0L) {
                if (hasStartedAt != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasStartedAt = 0;
        }
        // The period line shows only when bit 0x4000 was set and the level also has an end date.
        // In other words, it shows only for a private level with both a start and an end date.
        if ((dirtyFlags & 0x4000L) == 0L || (level != null ? level.getEndedAt() : null) == null) {
            showPeriod = false;
        }
        long levelFlags = dirtyFlags & 0x42L;
        if (levelFlags == 0L || hasStartedAt == 0) {
            showPeriod = false;
        }
        if ((dirtyFlags & 0x53L) != 0L) {
            // The icon colour goes to BindingAdapters.setImageView, and the selected and
            // unselected cards are shown or hidden through setViewVisibleAnim.
            BindingAdapters.setImageView(levelIcon, null, null, Integer.valueOf(iconColor), null);
            BindingAdapters.setViewVisibleAnim(selectedCard, null, selected, null, null);
            BindingAdapters.setViewVisibleAnim(unselectedCard, null, showUnselected, null, null);
            titleP1Text.setTextColor(titleP1Color);
            titleP2Text.setTextColor(titleP2FinalColor);
            subtitleText.setTextColor(subtitleColor);
            periodText.setTextColor(periodColor);
        }
        if (levelFlags != 0L) {
            // Only a public level makes the root clickable and focusable. The private card shows
            // exactly when the level is not public.
            rootLayout.setClickable(isPublic);
            rootLayout.setFocusable(isPublic);
            BindingAdapters.setViewVisibleAnim(privateCard, null, notPublic, null, null);
            TextViewBindingAdapter.setText(periodText, period);
            BindingAdapters.setViewVisibleAnim(periodText, null, showPeriod, null, null);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(titleP1Text, titleP1);
            TextViewBindingAdapter.setText(titleP2Text, titleP2);
            // The second title part, the subtitle layout and the subtitle text each pass their
            // string itself as the visibility value to setViewVisibleAnim.
            BindingAdapters.setViewVisibleAnim(titleP2Text, null, titleP2, null, null);
            BindingAdapters.setViewVisibleAnim(subtitleLayout, null, subtitle, null, null);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            BindingAdapters.setViewVisibleAnim(subtitleText, null, subtitle, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including one that no mask uses, still counts as a pending pass.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every input mask of executeBindings, so a full invalidation recomputes
            // the public state and selection and redraws every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the request LiveData registered in slot 0 is observed. Its change sets bit 1, which
        // reruns the public check, the selection lookup and the colour and card updates, but not
        // the texts or the period.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
