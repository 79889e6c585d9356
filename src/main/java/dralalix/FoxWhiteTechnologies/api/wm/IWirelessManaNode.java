/*
 * Shared contract for provider and receiver nodes: joining a session by id, naming or ending it,
 * and integer priority and transfer limit settings.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

public interface IWirelessManaNode {

    void connect(String sessionId);

    void setSessionName(String sessionName);

    String getSessionName();

    void killSession();

    int getPriority();

    void setPriority(int priority);

    int getTransferLimit();

    void setTransferLimit(int transferLimit);
}
