package com.daltaria.uilibrary.ninegridview;

/**
 * Holds the click callback of the picture grids ({@link NewNineGridlayout}).
 */
public final class NineGridlayout {

    /**
     * (sic) A picture of the grid was clicked; position is its index in the picture string.
     */
    public interface onNineGirdItemClickListener {
        void onItemClick(int position);
    }

    private NineGridlayout() {
    }
}
