package com.brisavo.servant.comm.lib.solution.fragmentation_kt

/**
 * Global settings of the fragment stack, installed once by the Application.
 * With debug on, every stack operation is logged under the tag "Fragmentation".
 */
class Fragmentation private constructor(builder: FragmentationBuilder) {
    val isDebug: Boolean = builder.debug

    /**
     * NONE, SHAKE or BUBBLE; kept as set, this port shows no stack view.
     */
    val mode: Int = builder.mode

    companion object {
        const val NONE = 0
        const val SHAKE = 1
        const val BUBBLE = 2

        @Volatile
        private var instance: Fragmentation? = null

        @JvmStatic
        fun getDefault(): Fragmentation = instance ?: FragmentationBuilder().install()

        @JvmStatic
        fun builder() = FragmentationBuilder()
    }

    class FragmentationBuilder {
        internal var debug = false
        internal var mode = NONE

        fun debug(debug: Boolean): FragmentationBuilder {
            this.debug = debug
            return this
        }

        fun stackViewMode(mode: Int): FragmentationBuilder {
            this.mode = mode
            return this
        }

        fun install(): Fragmentation {
            synchronized(Fragmentation::class.java) {
                return Fragmentation(this).also { instance = it }
            }
        }
    }
}
