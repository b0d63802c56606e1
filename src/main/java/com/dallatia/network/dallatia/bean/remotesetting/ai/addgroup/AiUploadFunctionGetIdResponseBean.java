package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import java.io.Serializable;

public class AiUploadFunctionGetIdResponseBean implements Serializable {
}
