/*
 * Binds fragment_video_player, whose FrameLayout root holds one AliyunPlayerView found by id.
 * inflate loads the layout, attaches it only on request and passes it to bind. bind returns the
 * binding or throws, naming the missing id.
 */
package com.renvirix.thinkbigworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvirix.thinkbigworld.R;
import com.renvirix.thinkbigworld.app.widget.AliyunPlayerView;

/**
 * Binding for the fragment_video_player layout: a FrameLayout holding the player view.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants. bind builds no binding without it.
   */
  @NonNull
  public final AliyunPlayerView aliyunPlayer;

  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull AliyunPlayerView aliyunPlayer) {
    this.rootView = rootView;
    this.aliyunPlayer = aliyunPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The root is added by hand, so the method keeps
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aliyunPlayer;
      AliyunPlayerView aliyunPlayer = ViewBindings.findChildViewById(rootView, id);
      if (aliyunPlayer == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentVideoPlayerBinding((FrameLayout) rootView, aliyunPlayer);
    }
    // Resource name of the missing id, for example one ending in "id/aliyunPlayer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
