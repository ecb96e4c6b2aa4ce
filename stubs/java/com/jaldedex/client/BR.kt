// Stand-in for the BR class that the data binding build step writes into the app: the numbers of
// the layouts' variables. The values are those that the binding classes' setVariable methods
// take (activity 1, context 18, fragment 30, resources 79, ...). Names that the code sets but
// whose binding is not matched yet have numbers of their own from 200 on, which no binding takes.
// Kotlin, so that a variable can be named case; Java reads the constants as static fields.
package com.jaldedex.client

object BR {
    const val _all = 0
    const val activity = 1
    const val adapter = 20
    const val context = 18
    const val click = 30
    const val fragment = 30
    const val onClick = 40
    const val position = 53
    const val post = 76
    const val resources = 79
    const val placeholder = 84
    const val rate = 84
    const val viewModel = 114
    const val uploadedPhotos = 115
    const val `case` = 200
    const val cover = 202
    const val dataDisabled = 203
    const val doClick = 204
    const val doDelete = 205
    const val extraServicePurchased = 206
    const val holoColor = 207
    const val isClientApp = 208
    const val isRanking1 = 209
    const val isRanking2 = 210
    const val isRanking3 = 211
    const val log = 212
    const val longIdString = 213
    const val postViewModel = 214
    const val ranking = 215
    const val selling = 216
    const val sourcesAdapter = 217
    const val summary = 218
    const val userId = 220
    const val username = 221
    const val additional = 222
    const val image = 223
    const val plan = 225
    const val request = 226
}
