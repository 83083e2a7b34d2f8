package com.brisavo.servant.face.lib.google

/**
 * Which camera a frame comes from; a front camera's picture is mirrored.
 */
enum class LensFacing {
    FRONT,
    BACK
}
