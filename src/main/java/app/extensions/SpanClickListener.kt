package app.extensions

import android.view.View
import android.widget.TextView

/** Taps on the text's spans reach the TextView's click listener: their action goes here. */
fun TextView.setSpanClickListener(onClick: (View?) -> Unit) = setOnClickListener { onClick(it) }
