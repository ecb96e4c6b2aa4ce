/*
 * Moves the cases screen arguments between this data class and a Bundle. toBundle stores the id as
 * an int and the category as a Parcelable or a Serializable, picking the form by checking
 * Category's class at run time, and fromBundle makes the same check to read it back, so both
 * directions use one form.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jaldedex.common.retrofit.model.Category
import java.io.Serializable

/**
 * Arguments of the cases screen (the graph's casesFragment): the category, and its id, which
 * falls back to 0 when absent. Callers build it as CasesFragmentArgs(category.id, category).
 */
public data class CasesFragmentArgs(
  public val categoryId: Int = 0,
  public val category: Category,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("category", this.category as Parcelable)
    } else {
      result.putSerializable("category", this.category as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CasesFragmentArgs {
      bundle.setClassLoader(CasesFragmentArgs::class.java.classLoader)
      // A missing id becomes 0, the same value the constructor defaults to.
      val __categoryId : Int = if (bundle.containsKey("categoryId")) bundle.getInt("categoryId") else 0
      if (!bundle.containsKey("category")) {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // The cast to Category? and the elvis turn a stored null into an IllegalArgumentException; a
      // missing key has already thrown above.
      @Suppress("DEPRECATION")
      val __category : Category = (if (Parcelable::class.java.isAssignableFrom(Category::class.java))
          bundle.getParcelable<Parcelable>("category") else bundle.getSerializable("category")) as Category?
          ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
      return CasesFragmentArgs(__categoryId, __category)
    }
  }
}
