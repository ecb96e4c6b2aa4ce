/*
 * Binds an Authentication result to a card with score text, score bar image and description, and
 * sets the root row's offsets and visibility. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bits 0x1 to 0x10 mark authentication, offsetX, context,
 * offsetY and resources, and 0x20 marks invalidate-all. Bits 0x40 to 0x200 are set during a pass
 * to record which way the completed and replica checks went.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Authentication;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AuthenticationBinding2 extends AuthenticationBase {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with only the
     * invalidate-all bit.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final CardView card;
    public final TextView scoreText;
    public final TextView descriptionText;
    public final ImageView scoreBarImage;

    public AuthenticationBinding2(View[] views) {
        // mapBindings fills five slots, one for each view the constructor reads.
        this(views, ViewDataBinding.mapBindings(views, 5, null, null));
    }

    private AuthenticationBinding2(View[] views, Object[] bindings) {
        // Declares no observable local fields, which is why onFieldChange always returns false.
        super(views[0], 0, null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        card = (CardView) bindings[1];
        card.setTag(null);
        scoreText = (TextView) bindings[2];
        scoreText.setTag(null);
        descriptionText = (TextView) bindings[3];
        descriptionText.setTag(null);
        scoreBarImage = (ImageView) bindings[4];
        scoreBarImage.setTag(null);
        setRootTag(views);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setAuthentication((Authentication) variable);
            return true;
        }
        if (70 == variableId) {
            setOffsetX((Float) variable);
            return true;
        }
        if (18 == variableId) {
            setContext((Context) variable);
            return true;
        }
        if (73 == variableId) {
            setOffsetY((Float) variable);
            return true;
        }
        if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setContext(Context context) {
        mContext = context;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setAuthentication(Authentication authentication) {
        mAuthentication = authentication;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setOffsetX(float offsetX) {
        mOffsetX = offsetX;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setOffsetY(float offsetY) {
        mOffsetY = offsetY;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        mResources = resources;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a setter that runs during the
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Authentication authentication = mAuthentication;
        float offsetX = mOffsetX;
        Context context = mContext;
        float offsetY = mOffsetY;
        Resources resources = mResources;
        Integer authenticationGetReplicaScore;
        boolean isCompleted;
        String scoreTextValue;
        long authenticationDirty;
        // The score and status block runs only when authentication (0x1) or invalidate-all (0x20)
        // is dirty. The 0x35 test already holds whenever the 0x21 test does.
        if ((0x35L & dirtyFlags) != 0L && (authenticationDirty = dirtyFlags & 0x21L) != 0L) {
            RequestStatus authenticationGetStatus;
            if (authentication != null) {
                authenticationGetReplicaScore = authentication.getReplicaScore();
                authenticationGetStatus = authentication.getStatus();
            } else {
                authenticationGetStatus = null;
                authenticationGetReplicaScore = null;
            }
            // A missing authentication or score unboxes to 0, so the score text reads "0" rather
            // than being empty.
            int replicaScore = ViewDataBinding.safeUnbox(authenticationGetReplicaScore);
            isCompleted = authenticationGetStatus == RequestStatus.COMPLETED;
            if (authenticationDirty != 0L) {
                if (isCompleted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            scoreTextValue = String.valueOf(replicaScore);
        } else {
            scoreTextValue = null;
            authenticationGetReplicaScore = null;
            isCompleted = false;
        }
        Drawable authenticationReplicaScoreBarContext;
        int authenticationReplicaScoreColorContext;
        // Color and bar also depend on the context, so they are recomputed when authentication,
        // context (0x4) or invalidate-all is dirty. A null authentication falls back to color 0
        // and no drawable.
        if ((dirtyFlags & 0x25L) != 0L && authentication != null) {
            authenticationReplicaScoreColorContext = authentication.replicaScoreColor(context);
            authenticationReplicaScoreBarContext = authentication.replicaScoreBar(context);
        } else {
            authenticationReplicaScoreBarContext = null;
            authenticationReplicaScoreColorContext = 0;
        }
        // Recomputed when authentication, resources (0x10) or invalidate-all is dirty; a null
        // authentication gives null text, which clears the description.
        String authenticationReplicaScoreDescriptionResources = (dirtyFlags & 0x31L) != 0L && authentication != null
                ? authentication.replicaScoreDescription(resources) : null;
        // The result is read only when the completed bit 0x80 was set above. For example, a
        // COMPLETED status with result REPLICA gives true, while a status that is not completed
        // never reaches getResult.
        boolean isReplica = (dirtyFlags & 0x80L) != 0L
                && (authentication != null ? authentication.getResult() : null) == RequestResult.REPLICA;
        // When authentication or invalidate-all is dirty, a status that is not completed forces
        // isReplica to false, and 0x200 or 0x100 records the outcome. Otherwise isReplica is
        // false, so showScore below stays false.
        long replicaDirty = dirtyFlags & 0x21L;
        if (replicaDirty != 0L) {
            if (!isCompleted) {
                isReplica = false;
            }
            if (replicaDirty != 0L) {
                if (isReplica) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isReplica = false;
        }
        long scoreDirty = 0x21L & dirtyFlags;
        // the score is only shown for a completed replica result that has a score
        boolean showScore = scoreDirty != 0L && isReplica
                ? ((dirtyFlags & 0x200L) == 0L || authenticationGetReplicaScore == null ? false : true)
                : false;
        // Each offset is applied only on its own bit or invalidate-all: 0x28 is 0x8 with 0x20, and
        // 0x22 is 0x2 with 0x20.
        if ((0x28L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setOffsetY(mboundView0, offsetY);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setOffsetX(mboundView0, offsetX);
        }
        if (scoreDirty != 0L) {
            // The visibility of the whole root row animates with showScore, and the score text is
            // set even while the row is hidden.
            BindingAdapters.setViewVisibleAnim(mboundView0, null, showScore, null, null);
            TextViewBindingAdapter.setText(scoreText, scoreTextValue);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            card.setCardBackgroundColor(authenticationReplicaScoreColorContext);
            scoreBarImage.setImageDrawable(authenticationReplicaScoreBarContext);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, authenticationReplicaScoreDescriptionResources);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A bit that is still set, including one set by a setter after the last pass, means a
            // rebind is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough because every group mask in executeBindings includes
            // 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
