/*
 * Runs when the camera tile is clicked and passes the request straight to the picker's showCamera.
 */
package com.mellatia.servant.domiMediaSee

fun DomiMediaPicker.goToCamera() {
    // 打开摄像头
    showCamera()
}
