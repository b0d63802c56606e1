/*
 * Declares four paging notifications, for start, end, scroll and update. Each is handed the
 * GridLayout, the paged view of type Grid, and an int start and end.
 */
package com.obrora.uikit.grid.page;

import annotations.NonNull2;

import android.view.View;

import com.obrora.uikit.grid.GridLayout;

/**
 * Callback for grid paging.
 *
 * @param <Grid> grid view.
 */
public interface GridPageCallback<Grid extends View> {
    void onPageStart(@NonNull2 GridLayout layout, @NonNull2 Grid grid, int start, int end);

    void onPageEnd(@NonNull2 GridLayout layout, @NonNull2 Grid grid, int start, int end);

    void onPageScroll(@NonNull2 GridLayout layout, @NonNull2 Grid grid, int start, int end);

    void onPageUpdate(@NonNull2 GridLayout layout, @NonNull2 Grid grid, int start, int end);
}
