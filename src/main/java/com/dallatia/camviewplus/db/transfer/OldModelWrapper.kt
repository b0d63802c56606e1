/*
 * Holds the four legacy table lists that DbRepository.loadAll combines into one emission.
 */
package com.dallatia.camviewplus.db.transfer

import app.db.entity.AlarmInfo
import app.db.entity.DvrUser
import app.db.entity.ImageRecord
import app.db.entity.VideoRecord

data class OldModelWrapper(
    var devices: List<DvrUser>,
    var images: List<ImageRecord>,
    var videos: List<VideoRecord>,
    var alarms: List<AlarmInfo>
)
