/*
 * Formats messages with lenient %s substitution that keeps going when an argument's toString
 * throws, and maps a long list of message classes to their encoder singletons. lenientFormat first
 * turns each argument into text in place, then fills placeholders left to right and appends
 * leftover arguments in brackets. registerEncoders is a flat list of builder.add calls; each call
 * reads an encoder's INSTANCE field, so the first call also initializes that encoder class, whose
 * static block adds its field descriptors to EncoderRegistry.
 */
package app.collect;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import config.EncoderBuilder;

public final class EncoderConfig {
  public static final EncoderConfig instance = new EncoderConfig();

  /**
   * Example: template "a%sb%s" with 1, 2, 3 gives "a1b2 [3]"; template "%s-%s" with the single
   * argument "x" leaves the unused %s, giving "x-%s". Both template and args are dereferenced, so
   * each must be non-null.
   */
  public static String lenientFormat(
      @CheckForNull String template, @CheckForNull Object... args) {
    // Converts every argument to a String in place, so the caller's array is overwritten and later
    // steps only see text.
    for (int argIndex = 0; argIndex < args.length; argIndex++) {
      @CheckForNull Object arg = args[argIndex];
      String text;

      try {
        // A null argument becomes the four letters null instead of throwing.
        if (arg == null) {
          text = "null";
        } else {
          text = arg.toString();
        }
      } catch (Exception e) {
        // The identity name uses the class name and the hex identity hash, so it does not call the
        // object's own toString or hashCode, which may be what threw.
        String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
        // The failure is logged at WARNING with the exception attached, and formatting continues
        // instead of propagating it.
        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectName, e);
        // The substitute text, built via c_2.d, ends with the exception's class name and a closing
        // angle bracket.
        text = androidx.activity.result.c_2.d("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
      }

      args[argIndex] = text;
    }

    // Capacity guesses 16 characters per argument on top of the template; it only sizes the
    // buffer, which still grows if needed.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    // templateStart marks the first template character not yet copied.
    int templateStart = 0;

    int i;
    int placeholderStart;
    // Stops when arguments run out or no %s remains; the update skips the two placeholder
    // characters. With template "a%sb" and one argument, the first pass finds %s at 1, copies "a",
    // appends the argument and moves templateStart to 3.
    for (i = 0; i < args.length; templateStart = placeholderStart + 2) {
      placeholderStart = template.indexOf("%s", templateStart);
      // No more placeholders: the rest of the template is copied after the loop.
      if (placeholderStart == -1) {
        break;
      }

      builder.append(template, templateStart, placeholderStart);
      // i only advances here and in the bracket tail, so each argument is emitted exactly once.
      builder.append(args[i++]);
    }
    // Copies whatever follows the last consumed placeholder, including any %s left unfilled when
    // arguments ran out.
    builder.append(template, templateStart, template.length());
    // Arguments without a placeholder are appended in square brackets.
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);

      // Later leftovers are separated by a comma and space, giving forms like [3, 4].
      while(i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }

      builder.append(']');
    }

    return builder.toString();
  }

  /**
   * Registers each message class with its encoder singleton on the supplied builder. Reading each
   * INSTANCE field initializes that encoder class on first use, which runs its static registration
   * block.
   */
  public void registerEncoders(EncoderBuilder builder) {
    builder.add(EventHolderImmutable.class, EventHolderImmutableEncoder.INSTANCE);
    // Config, the builder-filled settings snapshot, goes to ConfigEncoder.
    builder.add(Config.class, ConfigEncoder.INSTANCE);
    // NestedMessage goes to NestedMessageEncoder, which declares seven tags.
    builder.add(NestedMessage.class, NestedMessageEncoder.INSTANCE);
    builder.add(EventE.class, Encoder15.INSTANCE);
    builder.add(EventA.class, Encoder5.INSTANCE);
    builder.add(EventF.class, Encoder25.INSTANCE);
    builder.add(MessageE.class, MessageEEncoder.INSTANCE);
    builder.add(Marker2.class, Marker2Encoder.INSTANCE);
    builder.add(MessageV.class, MessageVEncoder.INSTANCE);
    builder.add(MessageXa.class, MessageXaEncoder.INSTANCE);
    builder.add(MessageC.class, MessageCEncoder.INSTANCE);
    builder.add(MessageB.class, MessageBEncoder.INSTANCE);
    builder.add(User.class, UserEncoder.INSTANCE);
    builder.add(MessageUb.class, MessageUbEncoder.INSTANCE);
    builder.add(MessageS.class, MessageSEncoder.INSTANCE);
    builder.add(PolicySpec.class, PolicySpecEncoder.INSTANCE);
    builder.add(Session.class, SessionEncoder.INSTANCE);
    builder.add(MessageUa.class, MessageUaEncoder.INSTANCE);
    builder.add(MessageVa.class, MessageVaEncoder.INSTANCE);
    builder.add(MessageTa.class, MessageTaEncoder.INSTANCE);
    builder.add(MessageO9.class, MessageO9Encoder.INSTANCE);
    builder.add(MessageTb.class, MessageTbEncoder.INSTANCE);
    builder.add(MessageP9.class, MessageP9Encoder.INSTANCE);
    builder.add(MessageW9.class, MessageW9Encoder.INSTANCE);
    builder.add(ValueEquality.class, Z9Encoder.INSTANCE);
    builder.add(MessageY9.class, MessageY9Encoder.INSTANCE);
    builder.add(MessageX9.class, MessageX9Encoder.INSTANCE);
    builder.add(PlaceholderA.class, PlaceholderAEncoder.INSTANCE);
    builder.add(NoValueA.class, NoValueAEncoder.INSTANCE);
    builder.add(EventB.class, Encoder6.INSTANCE);
    // MessageGa is handled by ListMessageEncoder, whose static block declares four fields, tags 1
    // to 4.
    builder.add(MessageGa.class, ListMessageEncoder.INSTANCE);
    builder.add(MessageN9.class, MessageN9Encoder.INSTANCE);
    builder.add(EventC.class, Encoder16.INSTANCE);
    builder.add(EventI.class, Encoder26.INSTANCE);
    builder.add(MessageLa.class, MessageLaEncoder.INSTANCE);
    builder.add(MessageMa.class, MessageMaEncoder.INSTANCE);
    builder.add(MessageSa.class, MessageSaEncoder.INSTANCE);
    builder.add(MessageRa.class, MessageRaEncoder.INSTANCE);
    builder.add(DaMessage.class, DaEncoder.INSTANCE);
    builder.add(MessageZ8.class, MessageZ8Encoder.INSTANCE);
    builder.add(MessageBa.class, BaEncoder.INSTANCE);
    builder.add(MessageAa.class, AaEncoder.INSTANCE);
    builder.add(MessageCa.class, MessageCaEncoder.INSTANCE);
    builder.add(EmptyHolderWa.class, EmptyHolderWaEncoder.INSTANCE);
    builder.add(MessageGb.class, MessageGbEncoder.INSTANCE);
    builder.add(Q7Message.class, Q7Encoder.INSTANCE);
    builder.add(MessageO7.class, MessageO7Encoder.INSTANCE);
    builder.add(MessageN7.class, MessageN7Encoder.INSTANCE);
    builder.add(MessageP7.class, MessageP7Encoder.INSTANCE);
    builder.add(MessageS7.class, S7Encoder.INSTANCE);
    builder.add(R7Message.class, R7Encoder.INSTANCE);
    builder.add(MessageT7.class, T7Encoder.INSTANCE);
    builder.add(MessageU7.class, MessageU7Encoder.INSTANCE);
    builder.add(MessageV7.class, MessageV7Encoder.INSTANCE);
    builder.add(MessageW7.class, MessageW7Encoder.INSTANCE);
    // EmptyHolderX7 goes to ProtoMessageEncoder, which declares tags 1 to 3.
    builder.add(EmptyHolderX7.class, ProtoMessageEncoder.INSTANCE);
    builder.add(MessageN2.class, MessageN2Encoder.INSTANCE);
    builder.add(MessageP2.class, MessageP2Encoder.INSTANCE);
    builder.add(MessageO2.class, MessageO2Encoder.INSTANCE);
    builder.add(EmptyHolderX8.class, X8Encoder.INSTANCE);
    builder.add(MessageF8.class, MessageF8Encoder.INSTANCE);
    builder.add(MessageQ1.class, MessageQ1Encoder.INSTANCE);
    builder.add(MessageP1.class, MessageP1Encoder.INSTANCE);
    builder.add(MessageH8.class, MessageH8Encoder.INSTANCE);
    builder.add(MessageS1.class, MessageS1Encoder.INSTANCE);
    builder.add(MessageR1.class, MessageR1Encoder.INSTANCE);
    builder.add(ResultHolder.class, MetricsEncoder.INSTANCE);
    builder.add(ImmutableConfig.class, ImmutableConfigEncoder.INSTANCE);
    builder.add(MessageU1.class, MessageU1Encoder.INSTANCE);
    builder.add(T1Message.class, T1Encoder.INSTANCE);
    builder.add(MessageB2.class, MessageB2Encoder.INSTANCE);
    builder.add(MessageA2.class, MessageA2Encoder.INSTANCE);
    // Placeholder goes to EmptyMessageEncoder, which declares tags 1 to 3.
    builder.add(Placeholder.class, EmptyMessageEncoder.INSTANCE);
    // MessageC2 goes to RecordEncoder, which declares tags 1 to 5.
    builder.add(MessageC2.class, RecordEncoder.INSTANCE);
    builder.add(MessageM2.class, MessageM2Encoder.INSTANCE);
    builder.add(MessageL2.class, MessageL2Encoder.INSTANCE);
    builder.add(PlaceholderC.class, Encoder3.INSTANCE);
    builder.add(EventH.class, EventHEncoder.INSTANCE);
    builder.add(MessageH2.class, MessageH2Encoder.INSTANCE);
    builder.add(MessageG2.class, MessageG2Encoder.INSTANCE);
    builder.add(ObMessage.class, ObEncoder.INSTANCE);
    builder.add(MessageHb.class, MessageHbEncoder.INSTANCE);
    builder.add(MessageLb.class, MessageLbEncoder.INSTANCE);
    builder.add(MessageKb.class, MessageKbEncoder.INSTANCE);
    builder.add(MessageIb.class, MessageIbEncoder.INSTANCE);
    builder.add(NbMessage.class, NbEncoder.INSTANCE);
    builder.add(MessageMb.class, MessageMbEncoder.INSTANCE);
    builder.add(MessagePb.class, PbEncoder.INSTANCE);
    builder.add(JbMessage.class, JbEncoder.INSTANCE);
    builder.add(MessageSb.class, MessageSbEncoder.INSTANCE);
    builder.add(MessageRb.class, MessageRbEncoder.INSTANCE);
    builder.add(MessageQb.class, MessageQbEncoder.INSTANCE);
    builder.add(EmptyModelC.class, YaEncoder.INSTANCE);
    builder.add(MessageW8.class, W8Encoder.INSTANCE);
    builder.add(MessageA9.class, MessageA9Encoder.INSTANCE);
    builder.add(MessageL7.class, MessageL7Encoder.INSTANCE);
    builder.add(MessageT8.class, MessageT8Encoder.INSTANCE);
    builder.add(MessageY8.class, Y8Encoder.INSTANCE);
    builder.add(MessageI8.class, MessageI8Encoder.INSTANCE);
    builder.add(MessageM9.class, MessageM9Encoder.INSTANCE);
    builder.add(MessageL9.class, MessageL9Encoder.INSTANCE);
    builder.add(MessageO1.class, MessageO1Encoder.INSTANCE);
    // Stub goes to PairMessageEncoder, which declares only tags 1 and 2.
    builder.add(Stub.class, PairMessageEncoder.INSTANCE);
    builder.add(PlaceholderD.class, Encoder17.INSTANCE);
    builder.add(PlaceholderB.class, Encoder7.INSTANCE);
    builder.add(MessageK7.class, MessageK7Encoder.INSTANCE);
    builder.add(MessageA8.class, Encoder24.INSTANCE);
    builder.add(EmptyModelD.class, Encoder4.INSTANCE);
    // MessageY7 goes to SmallRecordEncoder, which declares tags 1 to 4.
    builder.add(MessageY7.class, SmallRecordEncoder.INSTANCE);
    builder.add(MessageQ9.class, MessageQ9Encoder.INSTANCE);
    builder.add(MessageS9.class, MessageS9Encoder.INSTANCE);
    builder.add(MessageR9.class, MessageR9Encoder.INSTANCE);
    builder.add(W1Message.class, W1Encoder.INSTANCE);
    builder.add(MessageV1.class, V1Encoder.INSTANCE);
    builder.add(MessageNa.class, MessageNaEncoder.INSTANCE);
    builder.add(MessageQa.class, MessageQaEncoder.INSTANCE);
    builder.add(MessageOa.class, MessageOaEncoder.INSTANCE);
    builder.add(MessagePa.class, MessagePaEncoder.INSTANCE);
    builder.add(MessageJ2.class, MessageJ2Encoder.INSTANCE);
    builder.add(MessageI2.class, MessageI2Encoder.INSTANCE);
    builder.add(MessageAb.class, MessageAbEncoder.INSTANCE);
    builder.add(MessageZa.class, MessageZaEncoder.INSTANCE);
  }
}
