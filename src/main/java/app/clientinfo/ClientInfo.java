/*
 * Pairs a client type with its Android details as an immutable value whose equals, hashCode and
 * toString cover both fields in the same order.
 */
package app.clientinfo;

public final class ClientInfo extends ClientInfoBase {

    public final ClientType clientType;
    public final AndroidClientInfoBase androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidClientInfoBase androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfoBase getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // Matches any ClientInfoBase through its getters; the nested Android details are compared
        // with that object's own equals.
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase c = (ClientInfoBase) obj;
            return (this.clientType == null
                    ? c.getClientType() == null
                    : this.clientType.equals(c.getClientType()))
                && (this.androidClientInfo == null
                    ? c.getAndroidClientInfo() == null
                    : this.androidClientInfo.equals(c.getAndroidClientInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null in either field contributes 0, in step with equals, where null matches only null.
        h ^= (this.clientType == null) ? 0 : this.clientType.hashCode();
        h *= 1000003;
        h ^= (this.androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The nested details print through their own toString, and a null field prints as null.
        return "ClientInfo{"
            + "clientType="
            + this.clientType
            + ", androidClientInfo="
            + this.androidClientInfo
            + "}";
    }
}
