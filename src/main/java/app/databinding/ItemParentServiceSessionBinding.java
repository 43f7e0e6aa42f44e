/*
 * Keeps the views of one service type row: its icon, its title and a RecyclerView nested inside
 * the row, with the root behind getRoot.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of item_parent_service_session (a service type row with its nested package list).
 */
public final class ItemParentServiceSessionBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIndividual;

  /**
   * Each row instance holds its own RecyclerView, so any adapter set on it applies to that row
   * alone.
   */
  public final RecyclerView rvService;

  public final AppCompatTextView tvTitle;

  /**
   * All four arguments are stored, and each has a distinct type, so a swapped argument fails to
   * compile.
   */
  public ItemParentServiceSessionBinding(ConstraintLayout root, AppCompatImageView ivIndividual,
      RecyclerView rvService, AppCompatTextView tvTitle) {
    this.rootView = root;
    this.ivIndividual = ivIndividual;
    this.rvService = rvService;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
