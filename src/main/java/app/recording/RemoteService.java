/*
 * Declares the remote calls of the service as plain Java signatures, with no state or code of its
 * own, so the implementer decides each result. On every method the ids array of @f numbers the
 * parameters from 1 in declaration order and is empty for the four methods without parameters.
 * Some calls return holders from this package, such as DvrItemsResult, NetworkInformationResult
 * and OngoingSessionsResult, which pair an int code with a payload that may be null. The rest
 * return a bare int, boolean or other object, and void only for reset.
 */
package app.recording;

import com.amazon.whisperplay.thrift.TException;
import com.amazon.whisperplay.thrift.f;

import java.util.List;
import java.util.Map;

/**
 * Every method here is declared with oneway = false and lists TException as its failure, including the
 * void reset.
 */
public interface RemoteService {
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public SignalingResult getDeviceInfo(String sessionId, String androidId, String firmwareVersion) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getItemCount(String sessionId, String androidId) throws TException;
    
    @f(ids = {  }, oneway = false)
    public ActiveNotificationsResult getStatus() throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getRecordingState(String sessionId, String streamId) throws TException;
    
    /**
     * Takes the nested Action.ActionType, the same argument type as isSupported and the last
     * argument of updateRecording and confirmRecording.
     */
    @f(ids = { 1 }, oneway = false)
    public boolean isAvailable(Action.ActionType actionType) throws TException;

    @f(ids = { 1 }, oneway = false)
    public SessionInfo getSessionInfo(String sessionId) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getPlaybackPosition(String id, int id2) throws TException;
    
    /**
     * The returned holder may carry a null item list, so callers should test isItemsSet, or use
     * getItemCount, which yields 0, before walking getItems.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public DvrItemsResult getDvrItems(String androidId, long id) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public Timeline2 getTimeline(String androidId, long startTime, long endTime) throws TException;

    @f(ids = { 1, 2 }, oneway = false)
    public StreamingCertificatesResult updateSchedule(String androidId, List<String> ids) throws TException;
    
    @f(ids = {  }, oneway = false)
    public void reset() throws TException;
    
    /**
     * The longest signature here, six arguments numbered 1 to 6; the two List<String> arguments
     * sit second and fifth and share a type, so the compiler cannot catch them swapped.
     */
    @f(ids = { 1, 2, 3, 4, 5, 6 }, oneway = false)
    public int scheduleRecording(String sessionId, List<String> ids, int id3, int id4, List<String> ids3, String id5) throws TException;

    @f(ids = { 1, 2, 3 }, oneway = false)
    public int seekTo(String sessionId, String sessionId2, long id5) throws TException;
    
    @f(ids = {  }, oneway = false)
    public boolean isConnected() throws TException;
    
    /**
     * networkInformation in the returned holder may be null; isNetworkInformationSet tells whether
     * it is present before it is dereferenced.
     */
    @f(ids = { 1 }, oneway = false)
    public NetworkInformationResult getNetworkInformation(String androidId) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public ContentQueryResult queryContent(String id, String queryId, String type) throws TException;

    /**
     * Takes Payload2 first like sendCommand, but with ConflictGroup rather than ConflictGroup2.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public int submitRequest(Payload2 sessionId, ConflictGroup id2) throws TException;
    
    /**
     * Has the same argument types and order as confirmRecording: two Strings, a long, then an
     * Action.ActionType.
     */
    @f(ids = { 1, 2, 3, 4 }, oneway = false)
    public boolean updateRecording(String sessionId, String sessionId2, long id5, Action.ActionType actionType) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public int sendCommand(Payload2 commandId, ConflictGroup2 id4, String id4_2) throws TException;

    /**
     * Both parameters are Strings, as in several calls below such as isPaired and getRank, so
     * their order is the only thing telling them apart at a call site.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public SettingsResult getSettings(String androidId, String androidId2) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public StorageInfoResult getDeviceState(String androidId) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public ChannelInfo getChannelInfo(String androidId) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public MatchResult findMatches(String androidId, String sessionId2, List<String> ids3) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public ChannelListResult getProfile(String androidId) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public int getVolume(String androidId) throws TException;

    @f(ids = { 1 }, oneway = false)
    public EpisodeList getEpisodes(String androidId) throws TException;

    @f(ids = { 1, 2 }, oneway = false)
    public boolean isPaired(String androidId, String androidId2) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public Subscription getSubscription(String androidId, String id2) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public int getCount(String androidId) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getRank(String androidId, String androidId2) throws TException;

    @f(ids = { 1 }, oneway = false)
    public int getSignal(String androidId) throws TException;

    @f(ids = { 1 }, oneway = false)
    public SystemUpdatesInfo getArtwork(String sessionId) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getOffset(String androidId, String id2) throws TException;
    
    @f(ids = { 1, 2, 3, 4 }, oneway = false)
    public boolean confirmRecording(String androidId, String id2, long id3, Action.ActionType actionType) throws TException;
    
    /**
     * The returned holder's itemsIterator gives null when no list is present, so callers must
     * check before looping.
     */
    @f(ids = { 1 }, oneway = false)
    public OngoingSessionsResult getOngoingSessions(String androidId) throws TException;
    
    @f(ids = {  }, oneway = false)
    public boolean isReady() throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public StreamInfo getStreamInfo(String sessionId) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public int getDuration(String sessionId) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public int getBitrate(String streamId) throws TException;
    
    @f(ids = { 1 }, oneway = false)
    public int getQuality(String androidId) throws TException;
    
    /**
     * Accepts a whole map of String keys to DeviceRegistration values as its third argument, after
     * two Strings.
     */
    @f(ids = { 1, 2, 3 }, oneway = false)
    public int registerDevice(String id, String name, Map<String, DeviceRegistration> map) throws TException;
        
    @f(ids = { 1, 2 }, oneway = false)
    public int removeItems(String id, List<Integer> ids) throws TException;

    @f(ids = { 1 }, oneway = false)
    public boolean isSupported(Action.ActionType actionType) throws TException;
    
    /**
     * Starts with an int, unlike most calls here, and shares ConflictGroup2 with sendCommand.
     */
    @f(ids = { 1, 2, 3 }, oneway = false)
    public TryToResolveConflictResult createSession(int id, String sessionId2, ConflictGroup2 id3) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getEndTime(String id, String id2) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getPriority(String sessionId, String androidId) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getLimit(String sessionId, String androidId) throws TException;

    @f(ids = { 1 }, oneway = false)
    public TranscodedCopyResult getHistory(String streamId) throws TException;
    
    @f(ids = { 1, 2, 3, 4 }, oneway = false)
    public int rateItem(String sessionId, String sessionId2, String id3, String id4) throws TException;

    /**
     * Takes an int first and Payload2 second, whereas submitRequest and sendCommand take Payload2
     * first.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public PageResult fetchPage(int id, Payload2 pageId) throws TException;
    
    @f(ids = { 1, 2 }, oneway = false)
    public int getIndex(String androidId, String androidId2) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public ChannelHandle openChannel(String id, int id2, String id3) throws TException;
    
    /**
     * Receives a PlaybackListener object as its second argument rather than only plain values.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public int attachListener(String androidId, PlaybackListener listener) throws TException;
    
    @f(ids = { 1, 2, 3 }, oneway = false)
    public int setVolume(String androidId, String channelId, long channelNumber) throws TException;

    /**
     * Takes a Map<String, String> third, after two Strings that share the same type.
     */
    @f(ids = { 1, 2, 3 }, oneway = false)
    public int updateMetadata(String androidId, String androidId2, Map<String, String> map) throws TException;

    /**
     * Two String arguments again, told apart only by position.
     */
    @f(ids = { 1, 2 }, oneway = false)
    public UserProfile getUserProfile(String androidId, String androidId2) throws TException;
}
