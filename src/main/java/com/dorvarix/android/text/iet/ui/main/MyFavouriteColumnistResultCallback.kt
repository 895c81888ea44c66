/*
 * Passes the view model's result to the function, throwing on null, then stops observing result
 * for the fragment's view lifecycle owner.
 */
package com.dorvarix.android.text.iet.ui.main

class MyFavouriteColumnistResultCallback(val function: (Boolean) -> Unit, val fragment: BaseListingFragment) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        function.invoke(result!!)
        fragment.columnistViewModel.result.removeObservers(fragment.viewLifecycleOwner)
    }
}
