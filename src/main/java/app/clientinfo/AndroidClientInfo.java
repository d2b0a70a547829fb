/*
 * Holds twelve immutable device and build details for an Android client, set once in the
 * constructor and read through the getters that AndroidClientInfoBase declares. equals, hashCode
 * and toString all walk the same twelve fields in the same order, so two instances built from
 * equal values compare equal, hash alike and print alike. Any field may be null, and each null is
 * handled explicitly instead of being dereferenced.
 */
package app.clientinfo;

public final class AndroidClientInfo extends AndroidClientInfoBase {

    public final String device;

    public final String product;

    public final String hardware;

    public final String model;
    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;
    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * Boxed rather than int, so this value can be null; equals and hashCode treat that null as a
     * value of its own.
     */
    public final Integer sdkVersion;

    /**
     * Parameter order differs from field declaration order: sdkVersion comes first, then model and
     * hardware before device, so positional callers must follow this list, not the fields above.
     */
    public AndroidClientInfo(
        Integer sdkVersion,
        String model,
        String hardware,
        String device,
        String product,
        String osBuild,
        String manufacturer,
        String fingerprint,
        String locale,
        String country,
        String mccMnc,
        String applicationBuild) {

        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Every getter returns the stored reference unchanged; since all fields are final, repeated
     * calls give the same value.
     */
    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AndroidClientInfoBase, not just this class, and reads the other side only
        // through its getters, so a different subclass with the same twelve values compares equal.
        if (obj instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase a = (AndroidClientInfoBase) obj;
            // Each field is compared null-safely: a null here matches only a null there, otherwise
            // String or Integer equals decides, and the chain stops at the first mismatch.
            return (this.sdkVersion == null
                    ? a.getSdkVersion() == null
                    : this.sdkVersion.equals(a.getSdkVersion()))
                && (this.model == null ? a.getModel() == null : this.model.equals(a.getModel()))
                && (this.hardware == null
                    ? a.getHardware() == null
                    : this.hardware.equals(a.getHardware()))
                && (this.device == null ? a.getDevice() == null : this.device.equals(a.getDevice()))
                && (this.product == null
                    ? a.getProduct() == null
                    : this.product.equals(a.getProduct()))
                && (this.osBuild == null
                    ? a.getOsBuild() == null
                    : this.osBuild.equals(a.getOsBuild()))
                && (this.manufacturer == null
                    ? a.getManufacturer() == null
                    : this.manufacturer.equals(a.getManufacturer()))
                && (this.fingerprint == null
                    ? a.getFingerprint() == null
                    : this.fingerprint.equals(a.getFingerprint()))
                && (this.locale == null
                    ? a.getLocale() == null
                    : this.locale.equals(a.getLocale()))
                && (this.country == null
                    ? a.getCountry() == null
                    : this.country.equals(a.getCountry()))
                && (this.mccMnc == null
                    ? a.getMccMnc() == null
                    : this.mccMnc.equals(a.getMccMnc()))
                && (this.applicationBuild == null
                    ? a.getApplicationBuild() == null
                    : this.applicationBuild.equals(a.getApplicationBuild()));
        }
        // Anything that is not an AndroidClientInfoBase, including null, is unequal, because
        // instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order: multiply by 1000003, then XOR in each field's
        // hash, using 0 for null; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // For example, with sdkVersion 30 the first round gives 1000003 ^ 30 = 1000029; with every
        // field null, two rounds give 1000003 * 1000003, which wraps to -721379959.
        h ^= (this.sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= (this.model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (this.hardware == null) ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= (this.device == null) ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= (this.product == null) ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= (this.osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= (this.manufacturer == null) ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= (this.fingerprint == null) ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= (this.locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (this.country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (this.mccMnc == null) ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= (this.applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints fields in constructor order; string concatenation renders null fields as the word
        // null rather than throwing.
        return "AndroidClientInfo{"
            + "sdkVersion="
            + this.sdkVersion
            + ", model="
            + this.model
            + ", hardware="
            + this.hardware
            + ", device="
            + this.device
            + ", product="
            + this.product
            + ", osBuild="
            + this.osBuild
            + ", manufacturer="
            + this.manufacturer
            + ", fingerprint="
            + this.fingerprint
            + ", locale="
            + this.locale
            + ", country="
            + this.country
            + ", mccMnc="
            + this.mccMnc
            + ", applicationBuild="
            + this.applicationBuild
            + "}";
    }
}
