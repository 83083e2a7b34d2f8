package com.mellatia.servant.ui

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * des: UI States
 */
@IntDef(
    UiStatus.LOADING,
    UiStatus.NETWORK_ERROR,
    UiStatus.LOAD_ERROR,
    UiStatus.EMPTY,
    UiStatus.NOT_FOUND,
    UiStatus.CONTENT,
    UiStatus.LOCATION_ERROR,
    UiStatus.LOADING_WITH_OTHER,
    UiStatus.HIDE_LOADING,
    UiStatus.SPECIAL_VIEW
)
/**
 * With SOURCE retention this is checked only by lint and the compiler, and nothing exists at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class UiStatus {
    /**
     * Values run 1 to 10 and must stay distinct. 0 is not a state, so an unset int is not a valid
     * status.
     */
    companion object {

        /**
         * Loading with Skeleton
         */
        const val LOADING = 0x00000001

        /**
         * Network error
         */
        const val NETWORK_ERROR = 0x00000002

        /** Something is wrong  */
        const val LOAD_ERROR = 0x00000003

        /** Nothing here  */
        const val EMPTY = 0x00000004


        /** Not found  */
        const val NOT_FOUND = 0x00000005

        /** Normal Content(impl by the actual view) */
        const val CONTENT = 0x00000006

        /** Location error  */
        const val LOCATION_ERROR = 0x00000007

        /**
         * Loading alongside other content
         */
        const val LOADING_WITH_OTHER = 0x00000008

        /**
         * Hide the loading.
         */
        const val HIDE_LOADING = 0x00000009

        /**
         * Custom layout
         */
        const val SPECIAL_VIEW = 0x0000000A
    }

}
