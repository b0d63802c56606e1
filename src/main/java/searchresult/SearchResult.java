package searchresult;

import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;

import java.util.List;

/**
 * One page of an AI event search: the snapped faces or objects the device returned, and whether
 * more pages remain. The event managers build it, the search screen checks it, and AIEventCache
 * hands it on to the list and detail screens.
 */
public class SearchResult {
    private Data data;
    private boolean hasMore;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * The page's items: faces for a face search, objects for the other searches.
     */
    public static class Data {
        private List<ApiSnapedFaceInfoBean> snapedFaceInfo;
        private List<ApiSnapedObjInfoBean> snapedObjInfo;

        public List<ApiSnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<ApiSnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }

        public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<ApiSnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }

    /**
     * The data of the face and object searches; the plate search fills a plain Data.
     */
    public static class DefaultData extends Data {
    }
}
