/*
 * Declares an empty singleton object with no members.
 */
package com.brisavo.servant.face.lib

object AirFaceLibCommonDes
