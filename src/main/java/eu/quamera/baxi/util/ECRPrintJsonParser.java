package eu.quamera.baxi.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.protocols.dfs13.DFS13JsonParser;
import eu.quamera.baxi.threadIO.GuiCommand;

import java.util.LinkedList;

/**
 * Turns a printmsg JSON into several send-data commands, each meant to fit within maxMessageSize
 * characters.
 */
public class ECRPrintJsonParser {
    /* The Json message tag */
    public static final String JSON_TAG_PRINT_MESSAGE                   = "printmsg";
    private static final String JSON_TAG_PRINT_REQUEST_ROWS              = "rows";
    private static final String JSON_TAG_PRINT_REQUEST_VERSION           = "ver";
    private static final String JSON_TAG_PRINT_REQUEST_TYPE             = "type";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_DATA         = "data";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_FONT         = "font";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_WIDTH        = "W";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_ALIGNMENT    = "align";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_REVERSE      = "reverse";
    private static final String JSON_TAG_PRINT_TEXT_REQUEST_BLANKLINES   = "blank";
    /* Put a barcode in the Json format */
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_SYMBOL       = "symbol";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_DATA         = "data";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_1D_BAR_HEIGHT   = "h";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_1D_BAR_WIDTH    = "w";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_1D_DIRECTION  = "dir";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_1D_ALIGNMENT     = "align";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_1D_TEXT       = "value";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_2D_ROTATE      = "rotate";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_2D_SIZE       = "size";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_2D_MODE       = "mode";
    /* Put a Bitmap (based on ITU imagefile) in the Json format */
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_DATA       = "data";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_X_COORDINATE     = "x";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_Y_COORDINATE     = "y";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_REVERSE         = "reverse";
    private static final String JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_MORE            = "more";
    /* The print status response tag */
    private static final String JSON_TAG_PRINT_RESPONSE_STATUS          = "status";
    private static final String JSON_TAG_PRINT_RESPONSE_STATUS_TEXT     = "statustext";

    /* Used only in the print Json, others are not */
    private static final String JSON_ECR_PRINT_MORE_TAG                  = "\"more\":1";
    private static final String JSON_PRINT_VERSION_NUMBER                = "1.0";

    /* The ITU response message size is limited to max 2975 octets */
    public static final int JSON_ITU_PRINT_MAXIMUM_DATA_TOTAL_LENGTH     = 2975;
    /* Covers the printmsg envelope with version and an empty rows array */
    private static final int JSON_ECR_PRINT_PLACEHOLDER_SIZE = "{\"printmsg\":{\"ver\":\"1.0\",\"rows\":[]}}".length();
    /* "more":1 */
    private static final int JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE = JSON_ECR_PRINT_MORE_TAG.length();
    /* "data":"" */
    private static final int JSON_ECR_PRINT_DATA_TAG_SIZE = "\"data\":\"\"".length();
    /* "{"type":""}" */
    private static final int JSON_ECR_PRINT_TYPE_TAG_SIZE = "{\"type\":\"\"}".length();
    /* for comma */
    private static final int JSON_ECR_PRINT_COMMA_SIZE = 1;

    private static final String TAG = "jbaxi_" + ECRPrintJsonParser.class.getSimpleName();

    /*
     * This method handles the JsonPrintMsg and render it into string format and
     * add the json message into GuiCommand list in order to send them one by one
     */
    public static LinkedList<GuiCommand> renderECRPrintJsonMsg(
            String jsonString, int maxMessageSize) {
        int totalLength = jsonString.length();

        BaxiDebug.Print("This is a large ECR print message and it needs to be splitted into serveral chunks and total length is: " + totalLength);

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
        JsonObject jsonPrintObject = jsonObject.getAsJsonObject(JSON_TAG_PRINT_MESSAGE);
        JsonArray jsonRowsObject = jsonPrintObject.getAsJsonArray(JSON_TAG_PRINT_REQUEST_ROWS);
        JsonArray items = new JsonArray();
        LinkedList<GuiCommand> ecrPrintJsonMessagesList = new LinkedList<>();
        int numOfItems = jsonRowsObject.size();
        // The offset starts at 45 and adds each row length plus a comma, estimating the size of
        // the chunk being built.
        int offset = JSON_ECR_PRINT_PLACEHOLDER_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE + JSON_ECR_PRINT_COMMA_SIZE;
        for (int i = 0; i < numOfItems; i++) {
            // The cast throws if a row is not a JSON object; a missing printmsg or rows member
            // fails earlier.
            JsonObject dict = (JsonObject)jsonRowsObject.get(i);
            int itemLength = dict.toString().length();
            // It checks whether current item can be squeezed into this message
            if (itemLength > maxMessageSize - offset) {
                // Matching the starting value means no row has been added yet, so there is no
                // chunk to send.
                if (offset != JSON_ECR_PRINT_PLACEHOLDER_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE + JSON_ECR_PRINT_COMMA_SIZE) {
                    JsonObject chunkDict = addJsonPrintMsgHeader(items, true);
                    GuiCommand cmd = DFS13JsonParser.buildGuiCmdSendDataFromJson(chunkDict.toString());
                    ecrPrintJsonMessagesList.add(cmd);
                    items = new JsonArray();
                    offset = JSON_ECR_PRINT_PLACEHOLDER_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE + JSON_ECR_PRINT_COMMA_SIZE;
                }
                // The row fits in an empty chunk; rows after it may still join.
                if (itemLength <= maxMessageSize - offset)
                {
                    items.add(dict);
                    offset += itemLength + JSON_ECR_PRINT_COMMA_SIZE;
                    if (i == numOfItems - 1) {
                        JsonObject chunkDict = addJsonPrintMsgHeader(items, false);
                        GuiCommand cmd = DFS13JsonParser.buildGuiCmdSendDataFromJson(chunkDict.toString());
                        ecrPrintJsonMessagesList.add(cmd);
                        items = new JsonArray();
                        offset = JSON_ECR_PRINT_PLACEHOLDER_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE + JSON_ECR_PRINT_COMMA_SIZE;
                        BaxiDebug.Print("Num " + i + "has been added as a new message, offset: " + offset + ", item length: " + itemLength);
                    } else {
                        BaxiDebug.Print("Num " + i + "has been added and continue to add more items, offset: " + offset + ", item length: " + itemLength);
                    }
                }
                else {
                    // Only rows with a data field can be split; any other row too big for a chunk
                    // makes the whole result null.
                    if (!dict.has(JSON_TAG_PRINT_TEXT_REQUEST_DATA)) {
                        return null; //Didn't contain any data.
                    }
                    // Each part from the split goes out as its own message, with more set to 0
                    // only on the last part of the last row.
                    JsonArray printDicts = splitJsonPrintMsg(dict, maxMessageSize);
                    if (printDicts != null && printDicts.size() > 0) {
                        int indexPrintDict = 0;
                        for (JsonElement printDict : printDicts) {
                            indexPrintDict++;
                            items.add(printDict);
                            // The part is sent alone, and the offset is not reset afterwards, so
                            // the next rows are measured against the old count.
                            JsonObject chunkDict = addJsonPrintMsgHeader(items, (i != numOfItems - 1 || indexPrintDict != printDicts.size()));
                            GuiCommand cmd = DFS13JsonParser.buildGuiCmdSendDataFromJson(chunkDict.toString());
                            ecrPrintJsonMessagesList.add(cmd);
                            items = new JsonArray();
                            BaxiDebug.Print("This part length is: " + chunkDict.toString().length());
                        }
                    } else {
                        return null; //Error: Couldn't split "data" tag.
                    }
                }
            }
            else {
                items.add(dict);
                BaxiDebug.Print("Num " + i + "has been added, offset: " + offset + ", small item length: " + itemLength);
                // The last row always closes the chunk with more set to 0; a rows array with no
                // elements returns an empty list.
                if (i == numOfItems - 1) {
                    offset += itemLength;
                    JsonObject chunkDict = addJsonPrintMsgHeader(items, false);
                    GuiCommand cmd = DFS13JsonParser.buildGuiCmdSendDataFromJson(chunkDict.toString());
                    ecrPrintJsonMessagesList.add(cmd);
                    items = new JsonArray();
                    BaxiDebug.Print("This is last part and length is: " + chunkDict.toString().length());
                } else {
                    offset += itemLength + JSON_ECR_PRINT_COMMA_SIZE;
                }
            }
        }
        return ecrPrintJsonMessagesList;
    }

    /**
     * Wraps the rows as {"printmsg":{"ver":"1.0","more":n,"rows":[...]}}; more is 1 when more
     * messages follow.
     */
    private static JsonObject addJsonPrintMsgHeader(JsonArray array, boolean haveMoreMessage) {
        JsonObject json = new JsonObject();
        json.addProperty(JSON_TAG_PRINT_REQUEST_VERSION, JSON_PRINT_VERSION_NUMBER);
        json.addProperty(JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_MORE, haveMoreMessage ? 1 : 0);
        json.add(JSON_TAG_PRINT_REQUEST_ROWS, array);

        JsonObject jsonPrint = new JsonObject();
        jsonPrint.add(JSON_TAG_PRINT_MESSAGE, json);

        return jsonPrint;
    }


    /**
     * The number of characters of s from offset, at most room, whose JSON form with its escapes
     * (\" \\ \n ...) takes no more than room characters.
     */
    private static int fitEscaped(String s, int offset, int room) {
        int size = Math.min(s.length() - offset, room);
        while (size > 0 && new JsonPrimitive(s.substring(offset, offset + size)).toString().length() - 2 > room) {
            size--;
        }
        return size;
    }

    /**
     * Splits one row's data string into rows that each fit a message; only the first keeps the
     * other fields, later ones carry type, data and more.
     */
    private static JsonArray splitJsonPrintMsg(JsonObject dict, int maxMessageSize)
    {
        // Deep copy of the row.
        JsonParser parser = new JsonParser();
        // Parsing the serialised text gives a separate copy, so the row in the caller's array is
        // not changed.
        JsonObject clone = parser.parse(dict.toString()).getAsJsonObject();
        // 5. Remove the data tag; the first chunk of it is added back below.
        clone.remove(JSON_TAG_PRINT_TEXT_REQUEST_DATA);
        // Length of the row without data, that is the room its other fields take in the first
        // part.
        int formatLen = clone.toString().length();

        if (dict.has(JSON_TAG_PRINT_TEXT_REQUEST_DATA)) {
            // 1. Get data tag payload and payload length.
            String s = dict.get(JSON_TAG_PRINT_TEXT_REQUEST_DATA).getAsString();
            int dataTagPayloadStr = s.length();

            // 2. Get type string, and length, used for chunks.
            String typeStr = null;
            int typeStrLen = 0;
            if (dict.has(JSON_TAG_PRINT_REQUEST_TYPE)) {
                typeStr = dict.get(JSON_TAG_PRINT_REQUEST_TYPE).getAsString();
                typeStrLen = typeStr.length();
            }else{
                // Later parts need the type field, so a row without it cannot be split.
                return null; //Error: couldn't retrieve type.
            }

            // 3. Calculate fixed needed lengths for building up the chunk.
            int thisOffset = 0;
            // Room left for data after the envelope with its "more" tag, the data tag and a comma.
            // With 2975: 2975-36-9-9-1=2920.
            int maxChunkLen = maxMessageSize - JSON_ECR_PRINT_PLACEHOLDER_SIZE - JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE - JSON_ECR_PRINT_COMMA_SIZE - JSON_ECR_PRINT_DATA_TAG_SIZE - JSON_ECR_PRINT_COMMA_SIZE;
            // This is true whenever data is not empty, so the first part is always marked more:1,
            // even when it is also the last.
            if (thisOffset < dataTagPayloadStr) {
                //There are more messages to come.
                //Mark the first chunk with more: 1.
                clone.addProperty(JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_MORE, 1);
                maxChunkLen -= (JSON_ECR_PRINT_COMMA_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE);
            }
            // 4. Calculate the size of the first chunk.

            int firstMaxChunkLen = maxChunkLen - formatLen;
            int thisChunkSize = fitEscaped(s, thisOffset, firstMaxChunkLen);

            JsonArray chunksArray = new JsonArray();
            // 6. Add the chunk.
            String chunkString = s.substring(thisOffset, thisChunkSize);
            clone.addProperty(JSON_TAG_PRINT_TEXT_REQUEST_DATA, chunkString);
            thisOffset += thisChunkSize;

            chunksArray.add(clone);
            // 7. Loop incrementing offset with size of current string
            while (thisOffset < dataTagPayloadStr) {
                JsonObject chunkDict = new JsonObject();
                maxChunkLen = maxMessageSize - JSON_ECR_PRINT_PLACEHOLDER_SIZE - JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE - JSON_ECR_PRINT_COMMA_SIZE - JSON_ECR_PRINT_DATA_TAG_SIZE - JSON_ECR_PRINT_COMMA_SIZE;
                // 8. Add type tag
                chunkDict.addProperty(JSON_TAG_PRINT_REQUEST_TYPE, typeStr);
                // The type tag and its value take room too. With type "text" this is
                // 2920-11-4=2905 for data.
                maxChunkLen -= (JSON_ECR_PRINT_TYPE_TAG_SIZE + typeStrLen);
                // 9. Calculate next chunk size.

                thisChunkSize = fitEscaped(s, thisOffset, maxChunkLen);

                // 10. Add more: 1 tag if needed.
                if (dataTagPayloadStr - thisOffset > thisChunkSize) {
                    //There are more messages to come.
                    //Create a new dict with type, data and more: 1.
                    chunkDict.addProperty(JSON_TAG_PRINT_BARCODE_REQUEST_BITMAP_MORE, 1);
                    // Room for the more tag is taken from this chunk's data, so the chunk gets 9
                    // fewer characters.
                    thisChunkSize = fitEscaped(s, thisOffset, maxChunkLen - (JSON_ECR_PRINT_COMMA_SIZE + JSON_ECR_PRINT_APPEND_MORE_TAG_SIZE));
                }
                // 11. Add the chunk.
                chunkString = s.substring(thisOffset, thisOffset + thisChunkSize);
                chunkDict.addProperty(JSON_TAG_PRINT_TEXT_REQUEST_DATA, chunkString);
                thisOffset += thisChunkSize;

                chunksArray.add(chunkDict);
            }
            return chunksArray;
        } else {
            return null; // "data" tag not found.
        }
    }
}
