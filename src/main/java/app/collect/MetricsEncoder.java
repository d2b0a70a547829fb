/*
 * Writes a ResultHolder into an EncoderContext as three named fields, using descriptors that class
 * loading builds once from EventModelField numbers 1, 2 and 3.
 */
package app.collect;

import java.io.IOException;
import java.util.HashMap;

/** Encoder for {@link ResultHolder}. */
public final class MetricsEncoder implements encoding.ProtoEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    public static final encoding.FieldDescriptor logEventKeyDescriptor;
    public static final encoding.FieldDescriptor eventCountDescriptor;
    public static final encoding.FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each descriptor pairs a field name with properties from u2_2.b for EventModel.class,
        // with a distinct EventModelField number: logEventKey 1, eventCount 2,
        // inferenceDurationStats 3.
        HashMap logEventKeyProperties = androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(1, EncodingMode.DEFAULT));
        logEventKeyDescriptor = new encoding.FieldDescriptor("logEventKey", descriptors.DescriptorFactory.create(logEventKeyProperties));
        HashMap eventCountProperties = androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(2, EncodingMode.DEFAULT));
        eventCountDescriptor = new encoding.FieldDescriptor("eventCount", descriptors.DescriptorFactory.create(eventCountProperties));
        HashMap inferenceDurationStatsProperties = androidx.camera.core.impl.u2_2.b(EventModel.class, new EventModelField(3, EncodingMode.DEFAULT));
        inferenceDurationStatsDescriptor = new encoding.FieldDescriptor("inferenceDurationStats", descriptors.DescriptorFactory.create(inferenceDurationStatsProperties));
    }

    @Override // encoding.ProtoEncoder
    public final void encode(Object value, Object context) throws IOException {
        ResultHolder resultHolder = (ResultHolder) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        // Fields are added in number order with a fixed pairing: status as logEventKey, statusCode
        // as eventCount, details as inferenceDurationStats; renaming a ResultHolder field means
        // changing the matching line here.
        encoderContext.add(logEventKeyDescriptor, resultHolder.status);
        encoderContext.add(eventCountDescriptor, resultHolder.statusCode);
        encoderContext.add(inferenceDurationStatsDescriptor, resultHolder.details);
    }
}
