/*
 * Spaces and colours the rows of a sectioned list. The position ranges of sections are rebuilt
 * from the adapter's header flags after every data change, and row gaps are chosen from them. Each
 * child's decorated area is filled with the divider paint beneath the rows. The decoration binds
 * itself to the section adapter the RecyclerView holds when offsets are first requested, and
 * rebinds if that adapter changes. Other adapters, or a non-linear layout manager, get no offsets.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a bottom offset of SizeUtils.dp2px(1.0F) after rows and headers and SizeUtils.dp2px(8.0F) after the last row
 * of each section, using ranges computed from the header flags.
 */
public class SettingSubContentsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Position ranges of the data rows between headers, in list order; markSections rebuilds the
     * whole list.
     */
    private List<Section> sections = new ArrayList<>();

    /**
     * Reused in onDraw to receive each child's bounds, so nothing is allocated per frame.
     */
    private final Rect tempRect = new Rect();
    private BaseSectionQuickAdapter sectionAdapter;

    private Paint dividerPaint = new Paint();

    /**
     * Any kind of change rebuilds every section, because inserts, removes and moves all shift the
     * ranges that follow.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            markSections();

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            markSections();
        }
    };

    public SettingSubContentsItemDecoration() {
        initPaint();
    }


    /**
     * Returns the first section whose range holds curPos, or null if none does.
     */
    private Section findSectionLastItemPos(int curPos) {
        for (Section section : sections) {
            if (section.contains(curPos))
                return section;
        }
        return null;
    }


    private void initPaint() {
        dividerPaint.setColor(Color.parseColor("#D8D7DC"));
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(10);
    }

    private void markSections() {
        if (sectionAdapter==null) return;

        sections.clear();
        Section section = new Section();

        int size = sectionAdapter.getItemCount();

        // For header, a, b, header, c, the second header closes {1,2} and {4,4} is left open for
        // the tail. Two headers in a row close a section whose count is zero.
        for (int i = 0; i < size; i++) {

            SectionEntity entity = (SectionEntity) sectionAdapter.getItem(i);
            if (entity != null && entity.isHeader) {
                if (i != 0) {
                    section.endPos = i - 1;
                    sections.add(section);
                }
                section = new Section();
                section.startPos = i + 1;
            } else {
                section.endPos = i;
            }
        }



        // Appends the trailing section, which holds the rows after the last header.
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }


    /**
     * Unregisters from the previous adapter first so its changes stop rebuilding sections, then
     * registers and builds the sections at once.
     */
    private void setUpWithAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        if (sectionAdapter != null) {
            sectionAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        sectionAdapter = adapter;
        sectionAdapter.registerAdapterDataObserver(dataObserver);
        markSections();
    }

    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public Section() {
        }


        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        /**
         * Size of the inclusive range; {1,2} gives 2.
         */
        public int getCount() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)
                || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();

            // bind to the current adapter if it has changed
            if (sectionAdapter != adapter) {
                setUpWithAdapter(adapter);
            }

            // Subtracts the adapter's header views to turn the layout position into an index into
            // its data.
            int position = parent.getChildAdapterPosition(view) - sectionAdapter.getHeaderLayoutCount();
            SectionEntity entity = (SectionEntity) adapter.getItem(position);


            if (entity == null || entity.isHeader) {
                outRect.set(0, 0, 0, SizeUtils.dp2px(1.0F));
            } else {


                // The final data row gets no gap.
                if(position==sectionAdapter.getItemCount()-1){

                    outRect.set(0, 0, 0, 0);

                }else {
                    // Start plus count minus two equals endPos minus one, so only a section's last
                    // row gets the larger gap. For {1,2}, lastItemPos is 1: row 2 gets 8dp and row
                    // 1 gets 1dp. Every data row must fall inside a built section.
                    int lastItemPos = findSectionLastItemPos(position).startPos + findSectionLastItemPos(position).getCount() - 2;

                    if (position > lastItemPos) {
                        outRect.set(0, 0, 0, SizeUtils.dp2px(8.0F));
                    } else {
                        outRect.set(0, 0, 0, SizeUtils.dp2px(1.0F));
                    }
                }
            }
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        c.save();

        // Keeps the fills inside the padding, where the children are clipped too.
        if (parent.getClipToPadding()) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // These bounds include the offsets from getItemOffsets, so the fill spans both the row
            // and its gap. The row is drawn on top afterwards, which leaves only the gap in the
            // divider colour.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(view, tempRect);
            c.drawRect(tempRect, dividerPaint);  // 画相应的区域
        }

        // Removes the clip so later drawing on this canvas is not limited by it.
        c.restore();
    }
}
