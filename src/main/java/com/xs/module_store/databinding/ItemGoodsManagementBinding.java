/*
 * Binds a goods row layout from R.layout.item_goods_management. The row holds three
 * ConstraintLayout sections with their own buttons, a goods image, a second image, price and state
 * texts and another text view. inflate builds the tree and bind resolves all sixteen child views
 * by id in a fixed order, storing them in final fields. Because bind requires every view, the
 * layout must contain all three sections and their buttons; one absent view aborts binding with an
 * exception naming it. The resulting object is the only holder of these references and exposes the
 * root through getRoot.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ItemGoodsManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllPublishGoodsDelete;

  @NonNull
  public final AppCompatButton btnAllPublishGoodsEdit;

  @NonNull
  public final AppCompatButton btnAllPublishGoodsJwSold;

  @NonNull
  public final AppCompatButton btnAllPublishGoodsSold;

  /**
   * btnSellGoodsAgainPublish and btnSellGoodsDelete are typed Button while the other buttons are
   * AppCompatButton. Each type must match the class the layout uses under that id, or the
   * assignment in bind raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Button btnSellGoodsAgainPublish;

  @NonNull
  public final Button btnSellGoodsDelete;

  @NonNull
  public final AppCompatButton btnSoldGoodsDelete;

  @NonNull
  public final AppCompatButton btnSoldGoodsEdit;

  /**
   * The three section containers are kept as references of their own next to their buttons, so a
   * caller can act on a whole section through one view.
   */
  @NonNull
  public final ConstraintLayout clAllPublishGoods;

  @NonNull
  public final ConstraintLayout clSellGoods;

  @NonNull
  public final ConstraintLayout clSoldGoods;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgGoodsImg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsState;

  /**
   * Private, so the only way to get an instance is through bind, which has confirmed all sixteen
   * views are non-null.
   */
  private ItemGoodsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllPublishGoodsDelete,
      @NonNull AppCompatButton btnAllPublishGoodsEdit,
      @NonNull AppCompatButton btnAllPublishGoodsJwSold,
      @NonNull AppCompatButton btnAllPublishGoodsSold,
      @NonNull Button btnSellGoodsAgainPublish, @NonNull Button btnSellGoodsDelete,
      @NonNull AppCompatButton btnSoldGoodsDelete, @NonNull AppCompatButton btnSoldGoodsEdit,
      @NonNull ConstraintLayout clAllPublishGoods, @NonNull ConstraintLayout clSellGoods,
      @NonNull ConstraintLayout clSoldGoods, @NonNull ImageView imageView2,
      @NonNull ImageView imgGoodsImg, @NonNull TextView textView4, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsState) {
    this.rootView = rootView;
    this.btnAllPublishGoodsDelete = btnAllPublishGoodsDelete;
    this.btnAllPublishGoodsEdit = btnAllPublishGoodsEdit;
    this.btnAllPublishGoodsJwSold = btnAllPublishGoodsJwSold;
    this.btnAllPublishGoodsSold = btnAllPublishGoodsSold;
    this.btnSellGoodsAgainPublish = btnSellGoodsAgainPublish;
    this.btnSellGoodsDelete = btnSellGoodsDelete;
    this.btnSoldGoodsDelete = btnSoldGoodsDelete;
    this.btnSoldGoodsEdit = btnSoldGoodsEdit;
    this.clAllPublishGoods = clAllPublishGoods;
    this.clSellGoods = clSellGoods;
    this.clSoldGoods = clSoldGoods;
    this.imageView2 = imageView2;
    this.imgGoodsImg = imgGoodsImg;
    this.textView4 = textView4;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsState = tvGoodsState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_goods_management, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null. For example, if
      // btn_all_publish_goods_edit and cl_sell_goods are both missing, only
      // btn_all_publish_goods_edit is named.
      id = R.id.btn_all_publish_goods_delete;
      AppCompatButton btnAllPublishGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPublishGoodsDelete == null) {
        break missingId;
      }

      id = R.id.btn_all_publish_goods_edit;
      AppCompatButton btnAllPublishGoodsEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPublishGoodsEdit == null) {
        break missingId;
      }

      id = R.id.btn_all_publish_goods_jw_sold;
      AppCompatButton btnAllPublishGoodsJwSold = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPublishGoodsJwSold == null) {
        break missingId;
      }

      id = R.id.btn_all_publish_goods_sold;
      AppCompatButton btnAllPublishGoodsSold = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPublishGoodsSold == null) {
        break missingId;
      }

      id = R.id.btn_sell_goods_again_publish;
      // Looked up as a plain Button, matching the field type declared for this id.
      Button btnSellGoodsAgainPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnSellGoodsAgainPublish == null) {
        break missingId;
      }

      id = R.id.btn_sell_goods_delete;
      Button btnSellGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSellGoodsDelete == null) {
        break missingId;
      }

      id = R.id.btn_sold_goods_delete;
      AppCompatButton btnSoldGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldGoodsDelete == null) {
        break missingId;
      }

      id = R.id.btn_sold_goods_edit;
      AppCompatButton btnSoldGoodsEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSoldGoodsEdit == null) {
        break missingId;
      }

      // The section containers are checked only after all eight buttons, so a missing container is
      // reported only when every button was found.
      id = R.id.cl_all_publish_goods;
      ConstraintLayout clAllPublishGoods = ViewBindings.findChildViewById(rootView, id);
      if (clAllPublishGoods == null) {
        break missingId;
      }

      id = R.id.cl_sell_goods;
      ConstraintLayout clSellGoods = ViewBindings.findChildViewById(rootView, id);
      if (clSellGoods == null) {
        break missingId;
      }

      id = R.id.cl_sold_goods;
      ConstraintLayout clSoldGoods = ViewBindings.findChildViewById(rootView, id);
      if (clSoldGoods == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_goods_img;
      ImageView imgGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsImg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsState == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so swapping btnSoldGoodsDelete and btnSoldGoodsEdit, for example, would still compile but
      // bind each field to the other view.
      return new ItemGoodsManagementBinding((ConstraintLayout) rootView, btnAllPublishGoodsDelete,
          btnAllPublishGoodsEdit, btnAllPublishGoodsJwSold, btnAllPublishGoodsSold,
          btnSellGoodsAgainPublish, btnSellGoodsDelete, btnSoldGoodsDelete, btnSoldGoodsEdit,
          clAllPublishGoods, clSellGoods, clSoldGoods, imageView2, imgGoodsImg, textView4,
          tvGoodsPrice, tvGoodsState);
    }
    // id keeps the last value assigned before the break, which is the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
