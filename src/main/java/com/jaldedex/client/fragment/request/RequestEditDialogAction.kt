package com.jaldedex.client.fragment.request

import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.s
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.client.R

class RequestEditDialogAction(
  private val fragment: RequestEditFragment,
  private val idx: Int,
) : Function1<Any?, Any?> {
  /**
   * idx picks the dialog or action. 0 to 2 fill dialog wrappers, 3 opens the camera for a
   * placeholder, and anything else looks up a placeholder by title.
   */
  override fun invoke(p1: Any?) = when (idx) {
    0 -> (p1 as SimpleDialogFragment.Wrapper).run {
      fragment.run fr@{
        imageDrawable = getDrawable(2131231477)
        text1 = s(2132083222)
        text2 = s(2132083223)
        button1Text = s(2132083221)
        button2Text = s(2132083013)
        // Branch 0 of RequestEditClickListener opens the system notification settings.
        button1OnClickListener = RequestEditClickListener(this@fr, 0)
        onDismissListener = BaseFragmentDismissListener(this@fr, 1)
      }
    }
    1 -> (p1 as SimpleDialogFragment.Wrapper).run {
      fragment.run fr@{
        imageDrawable = getDrawable(2131231476)
        // The inner string is lowercased with the context's locale before it is inserted into the
        // outer one.
        text1 = f(2132084372,
        f(2131951634, 1, 1)
        .lowercase(requireContext().resources.localeCompat))
        button2Text = s(2132083831)
      }
    }
    2 -> (p1 as SimpleDialogFragment.Wrapper).run {
      fragment.run fr@{
        imageDrawable = getDrawable(2131231476)
        text1 = s(2132083944)
        text2 = s(2132083945)
        button2Text = s(2132083831)
      }
    }
    3 -> (p1 as PhotoPlaceholder).run m@{
      fragment.n(R.id.action_requestEditFragment_to_cameraFragment, CameraFragmentArgs(required, index,
          true).toBundle())
    }
    else -> run {
      (p1 as String).run s@{
        fragment.run fr@{
          requestViewModel.placeholdersAdditional.value?.run {
            // Matches on the displayed title. The first match wins, and no match does nothing.
            firstOrNull { it.title(r) == this@s }
          }?.let {
            handlePhotoOnItemClick.onItemClick(it)
          }
        }
      }
    }
  }
}
