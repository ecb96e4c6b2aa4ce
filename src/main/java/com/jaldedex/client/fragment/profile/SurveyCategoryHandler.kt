/*
 * Serves several survey callbacks from one function object chosen by type: type 0 returns a
 * category's title, type 1 toggles a selection, and any other type shows a label.
 */
package com.jaldedex.client.fragment.profile

import com.jaldedex.common.retrofit.model.Category

class SurveyCategoryHandler(
  val fragment: SurveyFragment,
  val type: Int,
) : (Any?) -> Any? {
  public override fun invoke(value: Any?): Any? = when (type) {
    0 -> {
      // Title of the category with the given id
      val id = value as Int
      fragment.categories.value!!.firstOrNull { it.id == id }!!._title
    }
    1 -> {
      // Toggles the category in the current selections
      val category = value as Category
      // For example, selections [3, 5] with category 5 become [3], and with category 7 become [3,
      // 5, 7].
      fragment.selections.value = fragment.selections.value!!
          .toList().let { if (it.contains(category.id)) it.minus(category.id) else it.plus(category.id)
          }
      Unit
    }
    else -> {
      val id = value as Int?
      fragment.showLabel(id?.let { fragment.labelOf(it) })
      Unit
    }
  }
}
