/*
 * Wraps the pop_jiuwu layout, a LinearLayout root holding text views, edit fields, a radio group,
 * two radio buttons, a nested LinearLayout and a SystemKeyboard from lib_base. bind looks up all
 * twenty children in a fixed sequence and stops at the first one missing, throwing with that
 * view's resource name. Only when every lookup succeeds does it call the private constructor. Both
 * inflate overloads go through bind, so every instance holds twenty non-null child references.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.module_publish.R;

public final class PopJiuwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final EditText commissionEd;

  @NonNull
  public final TextView deliveryPrice;

  /**
   * Found by searching the whole tree under the root rather than under postRg, so this reference
   * does not depend on where the button sits in the layout.
   */
  @NonNull
  public final RadioButton handleRb;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final TextView helpSale;

  @NonNull
  public final EditText originEt;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final EditText postEt;

  @NonNull
  public final TextView postFeeTv;

  @NonNull
  public final RadioButton postRb;

  @NonNull
  public final RadioGroup postRg;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final LinearLayout publishJiuwuLl;

  @NonNull
  public final TextView rate;

  /**
   * Holds an EditText, matching the type of the rateTv lookup in bind. Since EditText extends
   * TextView, TextView calls also work on it.
   */
  @NonNull
  public final EditText rateTv;

  /**
   * A custom view from lib_base. Like every other field, it must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final SystemKeyboard systemkeyboard;

  @NonNull
  public final TextView takePhotoTipTv;

  /**
   * Takes the twenty children in the same order as the field declarations and the lookups in bind.
   * Being private, it cannot be used to build a binding with some children left out.
   */
  private PopJiuwuBinding(@NonNull LinearLayout rootView, @NonNull TextView commission,
      @NonNull EditText commissionEd, @NonNull TextView deliveryPrice,
      @NonNull RadioButton handleRb, @NonNull TextView handleTv, @NonNull TextView helpSale,
      @NonNull EditText originEt, @NonNull TextView originPrice, @NonNull EditText postEt,
      @NonNull TextView postFeeTv, @NonNull RadioButton postRb, @NonNull RadioGroup postRg,
      @NonNull TextView postTv, @NonNull TextView price, @NonNull EditText priceEt,
      @NonNull LinearLayout publishJiuwuLl, @NonNull TextView rate, @NonNull EditText rateTv,
      @NonNull SystemKeyboard systemkeyboard, @NonNull TextView takePhotoTipTv) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionEd = commissionEd;
    this.deliveryPrice = deliveryPrice;
    this.handleRb = handleRb;
    this.handleTv = handleTv;
    this.helpSale = helpSale;
    this.originEt = originEt;
    this.originPrice = originPrice;
    this.postEt = postEt;
    this.postFeeTv = postFeeTv;
    this.postRb = postRb;
    this.postRg = postRg;
    this.postTv = postTv;
    this.price = price;
    this.priceEt = priceEt;
    this.publishJiuwuLl = publishJiuwuLl;
    this.rate = rate;
    this.rateTv = rateTv;
    this.systemkeyboard = systemkeyboard;
    this.takePhotoTipTv = takePhotoTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJiuwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root comes back rather than the parent, then attaches
   * it manually. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PopJiuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_jiuwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJiuwuBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the throw below names the first absent view in
    // this sequence. For example, if commission and commission_ed are found but delivery_price is
    // not, the message carries delivery_price's name and the remaining seventeen lookups are
    // skipped.
    missingId: {
      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_ed;
      EditText commissionEd = ViewBindings.findChildViewById(rootView, id);
      if (commissionEd == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.handle_rb;
      RadioButton handleRb = ViewBindings.findChildViewById(rootView, id);
      if (handleRb == null) {
        break missingId;
      }

      id = R.id.handle_tv;
      TextView handleTv = ViewBindings.findChildViewById(rootView, id);
      if (handleTv == null) {
        break missingId;
      }

      id = R.id.help_sale;
      TextView helpSale = ViewBindings.findChildViewById(rootView, id);
      if (helpSale == null) {
        break missingId;
      }

      id = R.id.origin_et;
      EditText originEt = ViewBindings.findChildViewById(rootView, id);
      if (originEt == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.post_et;
      EditText postEt = ViewBindings.findChildViewById(rootView, id);
      if (postEt == null) {
        break missingId;
      }

      id = R.id.post_fee_tv;
      TextView postFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (postFeeTv == null) {
        break missingId;
      }

      id = R.id.post_rb;
      RadioButton postRb = ViewBindings.findChildViewById(rootView, id);
      if (postRb == null) {
        break missingId;
      }

      id = R.id.post_rg;
      RadioGroup postRg = ViewBindings.findChildViewById(rootView, id);
      if (postRg == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.publish_jiuwu_ll;
      LinearLayout publishJiuwuLl = ViewBindings.findChildViewById(rootView, id);
      if (publishJiuwuLl == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateTv;
      EditText rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      // Uses the same ID name as pop_price. Each binding searches only under its own root, so the
      // two lookups do not see each other's views.
      id = R.id.systemkeyboard;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID of
      // another class would throw ClassCastException.
      SystemKeyboard systemkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (systemkeyboard == null) {
        break missingId;
      }

      id = R.id.take_photo_tip_tv;
      TextView takePhotoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTipTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty lookups, so a root of another type
      // fails here with ClassCastException.
      return new PopJiuwuBinding((LinearLayout) rootView, commission, commissionEd, deliveryPrice,
          handleRb, handleTv, helpSale, originEt, originPrice, postEt, postFeeTv, postRb, postRg,
          postTv, price, priceEt, publishJiuwuLl, rate, rateTv, systemkeyboard, takePhotoTipTv);
    }
    // Reached only through a break. Resources come from rootView, so the ID name is resolved
    // through that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
