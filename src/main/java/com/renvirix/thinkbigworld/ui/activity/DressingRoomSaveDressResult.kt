/*
 * Passes a save result code straight to the activity's handleSaveDressResult.
 */
package com.renvirix.thinkbigworld.ui.activity

private fun DressingRoomActivity.saveDressResult(result: Int) {
    handleSaveDressResult(result)
}
