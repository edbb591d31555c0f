/*
 * Gives typed access to the views of R.layout.dialog_telepro_beauty: a LinearLayout root plus
 * fifteen required descendants, held as final fields. Both inflate overloads build the view tree
 * and pass it to bind, which looks up every id in a fixed order and either calls the constructor
 * or throws on the first id it cannot find. Each call makes a new view tree and a new binding, and
 * the fields stay tied to that one tree.
 */
package com.pelvelio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelio.features.R;

public final class DialogTeleproBeautyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llNoset;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBeautyNum;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNoset;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  public DialogTeleproBeautyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llNoset, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llResume, @NonNull LinearLayout llSeekbar,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull SeekBar seekBar,
      @NonNull TextView tvBeautyNum, @NonNull TextView tvFour, @NonNull TextView tvNoset,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llFour = llFour;
    this.llNoset = llNoset;
    this.llOne = llOne;
    this.llResume = llResume;
    this.llSeekbar = llSeekbar;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.seekBar = seekBar;
    this.tvBeautyNum = tvBeautyNum;
    this.tvFour = tvFour;
    this.tvNoset = tvNoset;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the LayoutInflater ignores the root's layout attributes from XML; the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static DialogTeleproBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and added afterwards with addView; passing
   * parent still lets the LayoutInflater build layout params for the root. attachToParent true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogTeleproBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telepro_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeleproBeautyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup. Example: if ll_close and ll_four are found but
      // ll_noset is not, the break leaves id = R.id.ll_noset, and the exception names that view.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_noset;
      LinearLayout llNoset = ViewBindings.findChildViewById(rootView, id);
      if (llNoset == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_beauty_num;
      TextView tvBeautyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyNum == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_noset;
      TextView tvNoset = ViewBindings.findChildViewById(rootView, id);
      if (tvNoset == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogTeleproBeautyBinding((LinearLayout) rootView, llClose, llFour, llNoset,
          llOne, llResume, llSeekbar, llThree, llTwo, seekBar, tvBeautyNum, tvFour, tvNoset, tvOne,
          tvThree, tvTwo);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows the XML id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception, so no binding with null fields is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
