/*
 * Lets stack code reach a fragment's delegate without knowing its class.
 */
package com.brisavo.servant.comm.lib.solution.fragmentation_kt

interface ISupportFragment {
    val supportDelegate: SupportFragmentDelegate
}
