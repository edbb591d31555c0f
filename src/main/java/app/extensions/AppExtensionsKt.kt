/*
 * Extension and top-level helpers for Android views, fragments, JSON and OkHttp form bodies. JSON
 * goes through one lazily created Gson reached via getGson, except in the map converters, which
 * build a new Gson for each non-string value. The EditText helpers each add an InputFilter that
 * vets every edit before it lands, and some also add a TextWatcher that rewrites the finished
 * text. Filters are appended to the existing array, so calling a helper twice stacks two copies.
 * Filters refuse input by returning an empty string and accept it by returning the source.
 */
package app.extensions

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import okhttp3.FormBody
import com.google.gson.Gson

 /**
  * Sets the clear view's visibility from the current text at once, then keeps it in step on each
  * change: shown for any non-empty text, gone for empty or null.
  */
 fun EditText.bindClearButton(clearView: View) {

      if (text?.toString().isNullOrEmpty()) {
          clearView.visibility = View.GONE
      }else{
          clearView.visibility = View.VISIBLE
      }
       addTextChangedListener(object : TextWatcher {
           override fun afterTextChanged(editable: Editable?) {

               if (editable != null && editable.length > 0) {
                   clearView.visibility = View.VISIBLE
               }else{
                   clearView.visibility = View.GONE
               }

           }

           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
       })

      // Emptying the field fires afterTextChanged above with zero length, which hides the clear
      // view again.
      clearView.setClickListener{ setText("") }
}

/**
 * Kotlin's default lazy is synchronized, so one Gson is built on first access and shared by
 * getGson, fromJson and toJson2.
 */
val gsonLazy: Lazy<Gson> = lazy { Gson() }
 /**
  * Builds the fragment through its public no-argument constructor by reflection, so a class
  * without one makes getConstructor throw NoSuchMethodException. The bundle, possibly null, is set
  * before the instance is returned.
  */
 fun <T : Fragment> createFragment(clazz: Class<T>, args: Bundle? = null): T =
    clazz.getConstructor().newInstance().apply {
        arguments = args
    }

 fun getGson(): Gson = gsonLazy.value

 fun <T> newLiveData(): MutableLiveData<T> = MutableLiveData<T>()

/**
 * Null input returns null without calling Gson. Only the erased class of T reaches Gson, so type
 * arguments such as the element type of a List are not passed on.
 */
inline fun <reified T> fromJson(data: String?): T? {
    if (data != null)
        return getGson().fromJson(data, T::class.java)
    else
        return null
}


 /**
  * Every span covers the whole text from 0 to its length. With SPAN_EXCLUSIVE_EXCLUSIVE, text
  * later inserted at either edge falls outside the span.
  */
 fun applySpans(text: CharSequence, vararg spans: Any): CharSequence {
    val spanText = SpannableString(text)

    spans.forEach {
        spanText.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spanText
}

 /**
  * String values go in as they are, and anything else is serialized to JSON: 5 becomes "5", a list
  * becomes "[1,2]" and null becomes "null". Fields follow the map's key order.
  */
 fun Map<String, Any?>.toFormBody():FormBody{
    val formBody = FormBody.Builder()
    keys.forEach {
        if(get(it) is String){
            formBody.add(it, get(it) as String)
        }else{
            formBody.add(it, Gson().toJson(get(it)))
        }

    }
    return formBody.build()
}

 /**
  * Keys whose value is null are left out of the body entirely.
  */
 fun Map<String, String?>.toStringFormBody():FormBody{
    val formBody = FormBody.Builder()
    keys.forEach {
       get(it)?.let { str->
           formBody.add(it, str)
       }

    }
    return formBody.build()
}


/**
 * Applies the same String-or-JSON rule as toFormBody but collects into a HashMap, which does not
 * keep the source map's key order.
 */
fun Map<String, Any?>.toStringMap():Map<String, String>{
    val formBody = FormBody.Builder()
    val param = HashMap<String,String>()
    keys.forEach {
        if(get(it) is String){
            param.put(it, get(it) as String)
        }else{
            param.put(it, Gson().toJson(get(it)))
        }

    }
    return param
}

fun <T> toJson2(source: T) = getGson().toJson(source)


/**
 * The filter refuses a second dot and turns a dot typed into an empty field into "0.". A dot may
 * only land within digitsAfterZero characters of the end: with 2 and "12345", a dot at index 2 is
 * refused, while one at index 3 gives "123.45". The watcher then strips leading zeros that do not
 * precede the dot.
 */
fun EditText.setDecimalFilter(digitsAfterZero: Int = 0, digitsBeforeZero: Int = -1){
     // Append the decimal filter to the filters already set on the field
     filters = arrayOf(*filters, object : InputFilter {
         override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
             try {

                 val destStr = dest?.toString()
                 if (source == ".") {
                     if (destStr?.contains(".") == true) {
                         return ""
                     } else if (destStr == null || destStr?.isEmpty()!!) {
                         return "0."
                     } else if  (dstart < destStr?.length!! - digitsAfterZero) {
                         return ""
                     } else {
                         // When digitsBeforeZero is set, a dot typed at the end is refused if the
                         // field holds exactly digitsBeforeZero minus one characters; with 4, a
                         // dot after "123" is refused.
                         if (digitsBeforeZero != -1 && dest?.length == digitsBeforeZero - 1 && dstart == dest.length) {
                             return "";
                         }
                     }
                 }
                 // A further zero after a lone "0" or after "0.0" is refused.
                 if (source == "0") {
                     if (destStr == "0") {
                         return "";
                     }

                     if (destStr == "0.0") {
                         return "";
                     }
                 }
                 // Once the dot has digitsAfterZero characters after it, any insert past the dot
                 // is refused; with 2, "1.23" has the dot at index 1, which equals 4 minus 3.
                 val pos = destStr?.indexOf(".")
                 if (pos != null && pos != -1) {
                     if ((pos == destStr?.length!! - (digitsAfterZero + 1) && dstart > pos)) {
                         return ""
                     }
                 }

                 return source ?: ""
             } catch (bug: Exception) {
                 return source ?: ""
             }

         }
     })
     addTextChangedListener(object : TextWatcher {
         override fun afterTextChanged(editable: Editable?) {
             // For example, "007" loses zeros until it is "7", and "00.5" stops at "0.5" because
             // the loop keeps a zero that sits before the dot. setText fires this watcher again,
             // but the new text no longer meets the condition, so it does not repeat. The cursor
             // is then put at the end.
             if (editable != null && editable.toString().startsWith("0") && editable.length > 1) {
                 if (editable[1] != '.') {
                     var s = StringBuilder(editable.toString())
                     while (s.length > 1 && s[0] == '0' && s[1] != '.') {
                         s = s.deleteCharAt(0)
                     }
                     setText(s.toString())
                     if (s.isNotEmpty()) {
                         setSelection(s.length)
                     }
                 }
             }
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         }
     })
}
/**
 * Drops every leading zero while more text follows: "0012" becomes "12", "000" becomes "0", and,
 * with no check for a dot, "0.5" becomes ".5". The rewritten text re-enters this watcher and
 * stops, because it no longer starts with a zero followed by more text.
 */
fun EditText.stripLeadingZeros(){
   addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

            if (editable != null && editable.toString().startsWith("0") && editable.length > 1) {
                    var s = StringBuilder(editable.toString())
                    while (s.length > 1 && s[0] == '0') {
                        s = s.deleteCharAt(0)
                    }
                    setText(s.toString())
                    if (s.isNotEmpty()) {
                        setSelection(s.length)
                    }

            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun EditText.setTwoDecimalFilter(){
     // Append the two-decimal filter to the filters already set on the field
     filters = arrayOf(*filters, object : InputFilter {
         override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
             try {

                 val destStr = dest?.toString()
                 // Unlike setDecimalFilter, a dot is accepted at any position once the field is
                 // non-empty and has no dot yet.
                 if (source == ".") {
                     if (destStr?.contains(".") == true) {
                         return ""
                     } else if (destStr == null || destStr?.isEmpty()!!) {
                         return "0."
                     }
                 }
                 if (source == "0") {
                     if (destStr == "0") {
                         return "";
                     }

                     if (destStr == "0.0") {
                         return "";
                     }
                 }


                   val pos = destStr?.indexOf(".")
                 if (pos != null && pos != -1) {
                     // The field holds two decimals when the dot is third from the end ("12.34").
                     // Only inserts after the dot are refused; a selected decimal may be typed over.
                     if ((pos == destStr?.length!! - (3) && dstart > pos && dend == dstart)) {
                         return ""
                     }
                 }


                 return source ?: ""
             } catch (bug: Exception) {
                 return source ?: ""
             }

         }
     })
}

/**
 * Works like setDecimalFilter, except that the dot may only go at the end or just before the last
 * character: "123" accepts a dot at index 2, giving "12.3", and refuses it at index 1. Here
 * digitsAfterZero sets the length at which a trailing dot is refused, as digitsBeforeZero does
 * there.
 */
fun EditText.setDecimalPlacesFilter(digitsAfterZero: Int = -1){
     // Append the one-decimal filter to the filters already set on the field
     filters = arrayOf(*filters, object : InputFilter {
         override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
             try {

                 val destStr = dest?.toString()
                 if (source == ".") {
                     if (destStr?.contains(".") == true) {
                         return ""
                     } else if (destStr == null || destStr?.isEmpty()!!) {
                         return "0."
                     } else if  (dstart < destStr?.length!! - 1) {
                         return ""
                     } else {
                         if (digitsAfterZero != -1 && dest?.length == digitsAfterZero - 1 && dstart == dest.length) {
                             return "";
                         }
                     }
                 }
                 if (source == "0") {
                     if (destStr == "0") {
                         return "";
                     }

                     // A zero straight after "0." is refused here, where setDecimalFilter checks
                     // "0.0" instead.
                     if (destStr == "0.") {
                         return "";
                     }
                 }


                   val pos = destStr?.indexOf(".")
                 if (pos != null && pos != -1) {
                     // With the dot second from the end, as in "12.3", any insert after it is
                     // refused.
                     if ((pos == destStr?.length!! - (2) && dstart > pos)) {
                         return ""
                     }
                 }


                 return source ?: ""
             } catch (bug: Exception) {
                 return source ?: ""
             }

         }
     })

     addTextChangedListener(object : TextWatcher {
         // Same leading-zero rewrite as in setDecimalFilter, keeping a zero that directly precedes
         // the dot.
         override fun afterTextChanged(editable: Editable?) {
             if (editable != null && editable.toString().startsWith("0") && editable.length > 1) {
                 if (editable[1] != '.') {
                     var s = StringBuilder(editable.toString())
                     while (s.length > 1 && s[0] == '0' && s[1] != '.') {
                         s = s.deleteCharAt(0)
                     }
                     setText(s.toString())
                     if (s.isNotEmpty()) {
                         setSelection(s.length)
                     }
                 }
             }
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         }
     })
}
