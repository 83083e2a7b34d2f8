package com.brisavo.servant.comm.lib.solution.fragmentation_kt

interface ISupportActivity {
    /**
     * Back press: pops the top started fragment, or finishes when nothing is left to pop.
     */
    fun onBackPressedSupport()
}
