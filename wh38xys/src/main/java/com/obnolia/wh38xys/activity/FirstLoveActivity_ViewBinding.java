/*
 * Binds the fourteen views of FirstLoveActivity and wires the greeting text to the activity's
 * no-argument onViewClicked(). The constructor fills each image and name field by id and attaches
 * a debouncing click listener to the greeting view. unbind() clears those fields and the listener
 * and throws if it is called a second time.
 */
package com.obnolia.wh38xys.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.wh38xys.R;

@SuppressWarnings("unchecked")
public class FirstLoveActivity_ViewBinding<T extends FirstLoveActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the greeting view so its listener can be removed in unbind() after the activity's own
   * field has been nulled.
   */
  private View helloTvView;

  /**
   * Runs on the UI thread with source as the inflated root; a missing id or a view of the wrong
   * type makes the matching lookup throw, and the error message quotes the field name.
   */
  @UiThread
  public FirstLoveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each image and name pair is only assigned and gets no listener, so taps on the cards do
    // nothing.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.name5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'name5'", TextView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.name6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'name6'", TextView.class);
    // Found as a plain View first, so that one reference serves for the cast, the listener and the
    // private field.
    view = Utils.findRequiredView(source, R.id.helloTv, "field 'helloTv' and method 'onViewClicked'");
    target.helloTv = Utils.castView(view, R.id.helloTv, "field 'helloTv'", TextView.class);
    helloTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped, because the activity's handler takes no argument and only
        // one view routes to it.
        target.onViewClicked();
      }
    });
  }

  /**
   * Overrides must call this. It is valid once: after it runs, target is null and a second call
   * fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated teardown fails here
    // instead of dereferencing views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img1 = null;
    target.name1 = null;
    target.img2 = null;
    target.name2 = null;
    target.img3 = null;
    target.name3 = null;
    target.img4 = null;
    target.name4 = null;
    target.img5 = null;
    target.name5 = null;
    target.img6 = null;
    target.name6 = null;
    target.helloTv = null;

    // Removing the listener breaks the reference from the view to the activity captured by the
    // anonymous listener.
    helloTvView.setOnClickListener(null);
    helloTvView = null;

    // Cleared last so that the null check above guards any later call.
    this.target = null;
  }
}
