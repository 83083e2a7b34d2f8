package com.brisavo.servant.comm.lib.solution.fragmentation_kt

/**
 * Global settings of the fragment stack, installed once by the Application.
 * With debug on, every stack operation is logged under the tag "Fragmentation".
 */
class Fragmentation private constructor(builder: FragmentationBuilder) {
    val isDebug: Boolean = builder.debug

    companion object {
        @Volatile
        private var instance: Fragmentation? = null

        @JvmStatic
        fun getDefault(): Fragmentation = instance ?: FragmentationBuilder().install()

        @JvmStatic
        fun builder() = FragmentationBuilder()
    }

    class FragmentationBuilder {
        internal var debug = false

        fun debug(debug: Boolean): FragmentationBuilder {
            this.debug = debug
            return this
        }

        /**
         * This port shows no stack view, so the mode is not kept.
         */
        fun stackViewMode(mode: Int): FragmentationBuilder = this

        fun install(): Fragmentation {
            synchronized(Fragmentation::class.java) {
                return Fragmentation(this).also { instance = it }
            }
        }
    }
}
