/*
 * Wraps the dialog_dressing_room_exchange layout, exposing a coin-price container, background,
 * close, coin and current-clothes images, a LinearLayout, a confirm-exchange text and two
 * description texts as typed fields. The inflate overloads build the tree and delegate to bind.
 * bind finds the nine children in declaration order and constructs the holder only after every
 * lookup returns a view. A missing child ends binding with an exception naming its id, so a
 * returned holder never has a null field.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class DialogDressingRoomExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCoinPrice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseExchange;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCurrentClothes;

  @NonNull
  public final LinearLayout lv;

  @NonNull
  public final TextView tvConfirmExchange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTipsDesc;

  private DialogDressingRoomExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCoinPrice, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseExchange, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCurrentClothes, @NonNull LinearLayout lv,
      @NonNull TextView tvConfirmExchange, @NonNull TextView tvDesc, @NonNull TextView tvTipsDesc) {
    this.rootView = rootView;
    this.flCoinPrice = flCoinPrice;
    this.ivBg = ivBg;
    this.ivCloseExchange = ivCloseExchange;
    this.ivCoin = ivCoin;
    this.ivCurrentClothes = ivCurrentClothes;
    this.lv = lv;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvDesc = tvDesc;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressingRoomExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressingRoomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dressing_room_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressingRoomExchangeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id set.
    int id;
    // Each lookup assigns id before searching, so whichever one returns null leaves its own id in
    // place. For example, a missing ivCoin stops the block with id at R.id.ivCoin after three
    // successful lookups.
    missingId: {
      id = R.id.flCoinPrice;
      FrameLayout flCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (flCoinPrice == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseExchange;
      ImageView ivCloseExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseExchange == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCurrentClothes;
      ImageView ivCurrentClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentClothes == null) {
        break missingId;
      }

      // Uses the id lv, the same name bound in the dressing-room common tips binding; within this
      // layout it must resolve to a LinearLayout.
      id = R.id.lv;
      LinearLayout lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvConfirmExchange;
      TextView tvConfirmExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmExchange == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs a ConstraintLayout root.
      return new DialogDressingRoomExchangeBinding((ConstraintLayout) rootView, flCoinPrice, ivBg,
          ivCloseExchange, ivCoin, ivCurrentClothes, lv, tvConfirmExchange, tvDesc, tvTipsDesc);
    }
    // Any null lookup above lands here, and the resource name of the failing id goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
