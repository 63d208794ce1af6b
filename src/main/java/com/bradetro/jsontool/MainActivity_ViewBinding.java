/*
 * Connects a MainActivity to its inflated layout. The constructor looks up each required view in
 * source by id and stores it into an activity field. It also attaches click listeners that call
 * the activity's four floating-button handlers. A missing id or a wrong view type throws at once,
 * with the quoted field or method string in the message.
 */
package com.bradetro.jsontool;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.bradetro.jsontool.premium.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mContent'", ViewGroup.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mProgress'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.json_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyView'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionMenu.class);
    View view;
    // The create button is looked up only once but used twice: it is cast into createFab and given
    // the click listener, so its lookup message names both uses.
    view = Utils.findRequiredView(source, R.id.action_create, "field 'createFab' and method 'fabCreateHandler'");
    target.createFab = Utils.castView(view, R.id.action_create, "field 'createFab'", FloatingActionButton.class);
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // finished the previous bound click, so a double tap runs fabCreateHandler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabCreateHandler();
      }
    });
    // The paste, load and download buttons get only handlers and no fields, so the activity cannot
    // reach them through this binding.
    view = Utils.findRequiredView(source, R.id.action_paste, "method 'fabPasteHandler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabPasteHandler();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_load, "method 'fabLoadHandler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabLoadHandler();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_download, "method 'fabDownloadHandler'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabDownloadHandler();
      }
    });
  }

  /**
   * Nothing is released here; the fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
