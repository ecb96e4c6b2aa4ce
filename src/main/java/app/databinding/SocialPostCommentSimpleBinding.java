/*
 * Holds an abstract data-binding base with one SocialPostCommentSimple variable. setComment() is
 * abstract, so what assigning it does is decided by the concrete subclass.
 */
package app.databinding;

import android.view.View;

import com.jaldedex.common.retrofit.model.SocialPostCommentSimple;

public abstract class SocialPostCommentSimpleBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public SocialPostCommentSimple comment;

  public abstract void setComment(SocialPostCommentSimple comment);

  public SocialPostCommentSimpleBinding(View root, int sourceId, Object lifecycleOwner) {
    super(root, sourceId, lifecycleOwner);
  }

}
