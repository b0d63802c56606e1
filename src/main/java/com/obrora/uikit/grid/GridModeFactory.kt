/*
 * Maps a mode constant to a configured GridLayoutMode: createLayoutMode picks a subclass and sets
 * its columns, rows and mode type, and any other value, MODE_NONE included, throws. The companion
 * also holds pure helpers that bucket an item count into levels.
 */
package com.obrora.uikit.grid

class GridModeFactory {

    companion object {

        /**
         * More than 4 items gives 2; any smaller count, including 0 or a negative, gives 1.
         */
        fun getCoarseSpanLevel(itemCount: Int): Int {
            return if (itemCount > 4) {
                2
            } else {
                1
            }
        }

        /**
         * Thresholds are tested from the top: 10 or more items gives 6, 5 to 9 gives 2, 2 to 4
         * gives 1, and 1 or fewer gives 0; for example, 7 fails the first test and passes the
         * second, so 2.
         */
        fun getFineSpanLevel(itemCount: Int): Int {
            return if (itemCount > 9) {
                6
            } else if (itemCount > 4) {
                2
            } else if (itemCount > 1) {
                1
            } else {
                0
            }
        }

        fun getSpanFlag(itemCount: Int): Int {
            return if (itemCount <= 1)  {
                0
            } else {
                1
            }
        }

        /**
         * Matches getFineSpanLevel below 10 items, but stays at 2 for any count above 4.
         */
        fun getSpanLevel(itemCount: Int): Int {
            return if (itemCount > 4) {
                2
            } else if (itemCount > 1) {
                1
            } else {
                0
            }
        }

        const val MODE_NONE: Int = -1

        const val MODE_0: Int = 0
        const val MODE_1: Int = 1
        const val MODE_2: Int = 2
        const val MODE_3: Int = 3
        const val MODE_4: Int = 4
        const val MODE_5: Int = 5
        const val MODE_6: Int = 6
    }

    private fun createStaggeredMode(): GridLayoutMode {
        return TwoColumnGrid()
    }

    private fun createUniformMode(): GridLayoutMode {
        return MultiColumnGrid()
    }

    private fun createLinearMode(): GridLayoutMode {
        return HeaderGrid()
    }

    private fun createSpanMode(): GridLayoutMode {
        return ThreeColumnGrid()
    }

    /**
     * Returns the helper it was given, so each when branch ends with this call as its value.
     */
    private fun initModeFields(helper: GridLayoutMode, columns: Int, rows: Int, modeType: Int): GridLayoutMode {
        helper.setColumns(columns)
        helper.setRows(rows)
        helper.setModeType(modeType)

        return helper
    }

    /**
     * Modes 0, 1, 2 and 6 give MultiColumnGrid at 1x1, 2x2, 3x3 and 4x4; modes 3, 4 and 5 give a
     * 4x4 HeaderGrid, TwoColumnGrid and ThreeColumnGrid, each as a new instance.
     */
    fun createLayoutMode(modeType: Int): GridLayoutMode {
        return when(modeType) {
            MODE_0 -> {
                val helper = createUniformMode()
                initModeFields(helper, 1, 1, modeType)
            }

            MODE_1 -> {
                val helper = createUniformMode()
                initModeFields(helper, 2, 2, modeType)
            }

            MODE_2 -> {
                val helper = createUniformMode()
                initModeFields(helper, 3, 3, modeType)
            }

            MODE_3 -> {
                val helper = createLinearMode()
                initModeFields(helper, 4, 4, modeType)
            }

            MODE_4 -> {
                val helper = createStaggeredMode()
                initModeFields(helper, 4, 4, modeType)
            }

            MODE_5 -> {
                val helper = createSpanMode()
                initModeFields(helper, 4, 4, modeType)
            }

            MODE_6 -> {
                val helper = createUniformMode()
                initModeFields(helper, 4, 4, modeType)
            }

            else -> {
                throw IllegalArgumentException("not support modeType: $modeType")
            }
        }

    }
}
