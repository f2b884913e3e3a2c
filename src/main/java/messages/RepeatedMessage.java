/*
 * Protocol-buffer lite message with one repeated field, a list of ItemMessage under field number
 * 1, plus unknown fields kept as raw bytes so they survive a round trip. Parsing goes through
 * PARSER into the stream constructor, and building goes through Builder, which merges lists and
 * hands them to a message in buildPartial. Bit 0x1, in the parser's local flags and in the
 * builder's bitField0_, marks that items is a privately owned mutable ArrayList. When that bit is
 * clear the list may be shared and is copied before any add. The serialized size is computed once
 * and then memoized.
 */
package messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

public final class RepeatedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static Parser<RepeatedMessage> PARSER
      = new AbstractParser<RepeatedMessage>() {
    @Override
    public RepeatedMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RepeatedMessage(input, extensionRegistry);
    }
  };

  /**
   * Shared empty instance; Builder.mergeFrom skips it by identity.
   */
  public static final RepeatedMessage defaultInstance = new RepeatedMessage();

  static {
    defaultInstance.items = Collections.emptyList();
  }
  
  public final ByteString unknownFields;
  public List<ItemMessage> items;

  /**
   * Reads tags until the end of input. Tag 10 is field 1 with the length-delimited wire type, (1
   * << 3) | 2. For the bytes 0A 00 it reads one empty ItemMessage, and then tag 0 ends the loop.
   * Any other tag is copied into the unknown-field buffer by skipField.
   */
  public RepeatedMessage(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    items = Collections.emptyList();
    int mutable_bitField0_ = 0;
    ByteString.Output unknownFields =
        ByteString.newOutput();
    CodedOutputStream output =
        CodedOutputStream.newInstance(unknownFields, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, and that also ends this message.
            if (!input.skipField(tag, output)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The first occurrence replaces the shared empty list with a fresh one; later
            // occurrences append to it.
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
              items = new ArrayList<ItemMessage>();
              mutable_bitField0_ |= 0x00000001;
            }
            items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly read message lets Builder.mergeFrom keep what was parsed before the
      // error.
      e.unfinishedMessage = this;
      throw e;
    } catch (java.io.IOException e) {
      InvalidProtocolBufferException exception =
          new InvalidProtocolBufferException(e.getMessage());
      exception.unfinishedMessage = this;
      throw exception;
    } finally {
      // Runs on success and on failure alike, so even a partial message exposes a read-only list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
      }
      try {
        output.flush();
      } catch (java.io.IOException e) {
      } finally {
        // Set in the inner finally so that unknownFields is assigned even when flushing fails.
        this.unknownFields = unknownFields.toByteString();
      }
    }
  }
  public RepeatedMessage(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.unknownFields;
  }
  public RepeatedMessage() {
    unknownFields = ByteString.EMPTY;
  }
  
  @Override
  public Builder newBuilderForType() { return new Builder(); }
  public static Builder newBuilder(RepeatedMessage prototype) {
    return new Builder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * The value becomes 1 on the first check, because this message has no required fields to verify.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Sizes are computed and cached first, since writeMessage prefixes each item with its length.
    getSerializedSize();
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, items.get(i));
    }
    output.writeRawBytes(unknownFields);
  }
  
  public int memoizedSize = -1;
  /**
   * A value of -1 means not yet computed. For example, one item whose own size is 3 adds 1 tag
   * byte, 1 length byte and 3, giving 5, and the unknown bytes are added on top. The cache is
   * never reset, so items must not change after the first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, items.get(i));
    }
    size += unknownFields.size();
    memoizedSize = size;
    return size;
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public int bitField0_;
    
    public List<ItemMessage> items =
      Collections.emptyList();
    
    /**
     * If this builder has no items yet, it shares other's list and clears the ownership bit, so a
     * later merge copies the list before adding instead of changing other's list. Unknown fields
     * are concatenated in call order.
     */
    public Builder mergeFrom(RepeatedMessage other) {
      if (other == RepeatedMessage.defaultInstance) return this;
      if (!other.items.isEmpty()) {
        if (items.isEmpty()) {
          items = other.items;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) != 0x00000001) {
            items = new ArrayList<ItemMessage>(items);
            bitField0_ |= 0x00000001;
          }
          items.addAll(other.items);
        }
      }
      this.unknownFields =
          this.unknownFields.concat(other.unknownFields);
      return this;
    }
  
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RepeatedMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RepeatedMessage) e.unfinishedMessage;
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  
    
    @Override
    public RepeatedMessage build() {
      RepeatedMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw new UninitializedMessageException();
      }
      return result;
    }
    /**
     * Freezes the builder's owned list and clears the bit, so the message and the builder share
     * one read-only list and any later add in the builder copies it first.
     */
    public RepeatedMessage buildPartial() {
      RepeatedMessage result = new RepeatedMessage(this);
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.items = items;
      return result;
    }
  
    @Override
    public Builder clone() {
      // Goes through buildPartial, so the clone starts by sharing the frozen list rather than the
      // builder's mutable one.
      return new Builder().mergeFrom(buildPartial());
    }
    @Override
    public Builder mergeFrom(GeneratedMessageLite other) {
      return mergeFrom((RepeatedMessage)other);
    }
  }
}
