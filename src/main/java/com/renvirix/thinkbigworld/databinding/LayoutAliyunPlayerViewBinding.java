/*
 * Binds the layout_aliyun_player_view layout, whose root is a FrameLayout, to typed fields. Those
 * fields are a TextureView named player, a replay button, a play icon, a seek bar inside cl_seek
 * and two position labels. inflate creates the tree and hands its root to bind. bind resolves each
 * of the seven children by id in field order and either returns the filled holder or throws for
 * the first child that is absent.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;

public final class LayoutAliyunPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextureView player;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvCurPosition;

  @NonNull
  public final TextView tvTotalPosition;

  /**
   * Only bind reaches this constructor, so a returned binding always holds all seven views.
   */
  private LayoutAliyunPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnReplay,
      @NonNull ConstraintLayout clSeek, @NonNull ImageView ivPlayIcon,
      @NonNull TextureView player, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvCurPosition, @NonNull TextView tvTotalPosition) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.clSeek = clSeek;
    this.ivPlayIcon = ivPlayIcon;
    this.player = player;
    this.seekBar = seekBar;
    this.tvCurPosition = tvCurPosition;
    this.tvTotalPosition = tvTotalPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAliyunPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAliyunPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout's own root. Adding it to
    // parent afterwards keeps bind working on that root, and passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_aliyun_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAliyunPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each search, so when a search returns null and control breaks out
    // of the block, id still names the failing view for the message below.
    missingId: {
      id = R.id.btn_replay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.cl_seek;
      ConstraintLayout clSeek = ViewBindings.findChildViewById(rootView, id);
      if (clSeek == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.player;
      TextureView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_curPosition;
      TextView tvCurPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPosition == null) {
        break missingId;
      }

      id = R.id.tv_totalPosition;
      TextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPosition == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutAliyunPlayerViewBinding((FrameLayout) rootView, btnReplay, clSeek,
          ivPlayIcon, player, seekBar, tvCurPosition, tvTotalPosition);
    }
    // The missing id is reported by its resource name rather than its integer value, and a
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
