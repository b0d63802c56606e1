/*
 * Two listener interfaces for one face parameter session. StatusCallback gets the status as a raw
 * string. DataCallback has one method per AI reply, taking either the parsed Gson bean of that
 * reply or, for batch, modify and search commands, just the pieces a handler needs: a tag, a
 * channel, result codes and ids, or a count and a status. No method has a default body, so an
 * implementer must supply every one.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

/**
 * Callbacks of the human face parameter session (FaceIntelligenceUtil): the session status, and the
 * parsed replies of each AI request.
 */
public interface HumanFaceParamCallback {

    /**
     * The raw status string of the face parameter session.
     */
    interface StatusCallback {
        void humanFaceParamStatusCallback(String info);
    }

    /**
     * One reply per AI request; aiParamFailedCallback when a request fails.
     */
    interface DataCallback {
        /**
         * The command name and error text both arrive as strings; no numeric error code is given.
         */
        void aiParamFailedCallback(String cmd, String error);

        void aiGetGroupConfigCallback(AIGetGroupConfigCallback getGroupConfigCallback);

        void aiAddGroupCallback(AIAddGroupCallback addGroupCallback);

        void aiDeleteGroupCallback(String result);

        /**
         * The tag parameters here and below are plain Object, so a handler must cast before use,
         * and a wrong cast throws ClassCastException at runtime.
         */
        void aiModifyGroupCallback(Object tag, List<Integer> aiModifyGroupResult);

        void aiGetAddedFacesCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback);

        /**
         * Search replies give only a count and a status as ints, with no items; full items come
         * only through the get methods, which take whole beans.
         */
        void aiSearchAddedFacesCallback(Object tag, int faceNum, int status);

        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback);

        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback);

        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback);

        void aiSearchSnapedFacesCallback(Object tag, int faceNum, int status);

        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback);

        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback);

        void aiSearchSnapedObjectsCallback(Object tag, int faceNum, int status);

        void aiGetHeatMapCallback(AIGetHeatMapStatistics heatMapStatistics);

        void aiGetCcStatisticsCallback(AiGetCcStatistics aiGetCcStatistics);

        void aiGetExtFacesCallback(AIGetExtFacesCallback aiGetExtFacesCallback);

        /**
         * Batch replies share one shape; errorCode and errorIds are separate lists, so a handler
         * pairing them by index must check both sizes.
         */
        void aiAddFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds);

        void aiModifyFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds);

        void aiDeleteFacesCallback(Object tag, int channel, List<Integer> errorCode, List<String> errorIds);

        void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback);

        /**
         * The first parameter is named type, but it is an untyped Object just like the tag of the
         * other batch methods.
         */
        void aiChangeFacesGroupCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds);

        void aiAddExtraFacesCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds);

        void aiDeteleExtraFacesCallback(Object type, int channel, List<Integer> errorCode, List<String> errorIds);
    }
}
