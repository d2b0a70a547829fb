/*
 * Runtime ProtoField value carrying a field tag and an integer encoding mode, as created in the
 * encoders' static blocks with tags from 1 upward and DEFAULT mode. Two instances are equal when
 * tag and mode match, hashCode mixes both with fixed constants, and annotationType always reports
 * ProtoField.
 */
package app.collect;

public final class EventModelField implements ProtoField {
  public final int tag;
  public final EncodingMode intEncoding;

  public EventModelField(int tag, EncodingMode intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class annotationType() {
    return ProtoField.class;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ProtoField)) {
      return false;
    } else {
      ProtoField other = (ProtoField)obj;
      return this.tag == ((EventModelField)other).tag && this.intEncoding.equals(((EventModelField)other).intEncoding);
    }
  }

  @Override
  public final int hashCode() {
    return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + tag + "intEncoding=" + intEncoding + ')';
  }
}
