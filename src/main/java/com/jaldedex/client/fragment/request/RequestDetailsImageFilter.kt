package com.jaldedex.client.fragment.request

import androidx.lifecycle.MutableLiveData
import com.jaldedex.common.retrofit.model.RequestAdditional
import com.jaldedex.common.retrofit.model.RequestImage

/**
 * idx picks the behaviour. 0 filters request images for one additional, and 1 cuts text and passes
 * it to a callback.
 */
class RequestDetailsImageFilter private constructor(
  private val idx: Int,
  private val addIdx: Int,
  private val data: Any?,
  private val target: Any?,
) : Function1<Any?, Any?> {
  constructor(images: MutableLiveData<*>, fragment: RequestDetailsFragment, addIdx: Int) :
      this(0, addIdx, images, fragment)

  constructor(text: CharSequence, length: Int, block: Function1<*, *>) :
      this(1, length, text, block)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (idx) {
    // An out-of-range addIdx or a missing list yields an empty list, never null.
    0 -> (target as RequestDetailsFragment).run {
      (data as MutableLiveData<Any?>).value = (additionalsCompleted.value as List<*>?)
          ?.getOrNull(addIdx)?.let { addEntity ->
        addEntity as RequestAdditional
        (additionalsStatusLazy.value.value as List<*>?)?.filter {
          (it as RequestImage).serviceRequestAdditionalId == addEntity.id
        }
      } ?: emptyList<RequestImage>()
    }
    else -> run {
      // The end is start plus addIdx, clamped to the text length. With length 10, p1 8 and addIdx
      // 5, idx is 13, so the result is subSequence(8, 10).
      val idx = p1 as Int + addIdx
      (target as Function1<CharSequence, Any?>).invoke((data as CharSequence).run ch@{
        return@ch subSequence(p1, when (idx) {
          in 0..length -> idx
          else -> length
        })
      })
    }
  }
}
