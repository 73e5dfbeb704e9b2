// Stand-in for PowerSpinner (com.skydoves.powerspinner) at its 1.0.x API: the adapter contract.
package com.skydoves.powerspinner

interface PowerSpinnerInterface<T> {
    val spinnerView: PowerSpinnerView
    var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<T>?

    fun setItems(itemList: List<T>)

    fun notifyItemSelected(index: Int)
}

fun interface OnSpinnerItemSelectedListener<T> {
    fun onItemSelected(position: Int, item: T)
}

fun interface OnSpinnerOutsideTouchListener {
    fun onSpinnerOutsideTouch(view: android.view.View, event: android.view.MotionEvent)
}
