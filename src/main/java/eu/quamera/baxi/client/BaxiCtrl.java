package eu.quamera.baxi.client;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import eu.quamera.baxi.client.property.DefaultValueLoader;
import eu.quamera.baxi.client.property.PropertyProvider;
import eu.quamera.baxi.io.SerialWrapperIO;
import eu.quamera.baxi.io.TcpServerWrapperIO;
import eu.quamera.baxi.io.TerminalIO;
import eu.quamera.baxi.io.USBIO;
import eu.quamera.baxi.io.USBWrapperIO;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.log.SystemInfo;
import eu.quamera.baxi.protocols.dfs13.DFS13JsonParser;
import eu.quamera.baxi.protocols.dfs13.DFS13_ControllerSM;
import eu.quamera.baxi.protocols.dfs13.DeviceAttributesData;
import eu.quamera.baxi.protocols.dfs13.HostSM;
import eu.quamera.baxi.protocols.dfs13.TLDParser;
import eu.quamera.baxi.protocols.dfs13.TidSupervision;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerRs232SM;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerSM;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerTcpSM;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerUSBSM;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.GuiCommandResp;
import eu.quamera.baxi.threadIO.message.CloseMessage;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;
import eu.quamera.baxi.util.Conversions;
import eu.quamera.baxi.util.ECRPrintJsonParser;
import eu.quamera.baxi.util.EventListenerList;
import eu.quamera.baxi.util.TerminalIOTypes;

import java.util.LinkedList;

/**
 * The BaxiCtrl executes commands from the client application against the
 * terminal and reports the results back through events.
 */
public class BaxiCtrl {

	/**
	 * Concerning the number of seconds to wait.
	 */
	private static final int TWO_SECONDS = 2000;
	/**
	 * Concerning the number of seconds to wait.
	 */
	private static final int FIVE_SECONDS = 5000;


	// Internal objects and threads the controller is working with.
	protected NetsMessageQueueMap _msgQueueMap;
	private HostSM hostThread;         // Thread that handles communication with the host.
	private DFS13_ControllerSM controllerThread;
	private DFS13LinkLayerSM linkLayerThread;      // Thread for the link layer.
	private BaxiCtrlMsgListener baxiCtrlMsgThread; // thread that gets events from the DFS13.
	private TerminalIO terminalIO;

	// Validates the input given by the user of this class before commands are executed.
	protected InputValidator _inputValidator;

	public boolean _exitThread;

	// Log files written by the different parts of the system.
	protected FileAccess fileAccessBaxiCtrl;
	protected FileAccess fileAccessApplCtrl;
	protected FileAccess fileAccessLinkCtrl;
	protected FileAccess fileAccessHostCtrl;

	// Dispatches events to the registered listeners.
	protected BaxiCtrlEventDispatcher eventDispatcher;

	String _Version = PropertyProvider.getVersion();

	protected String _TerminalType;
	protected String _TerminalID;
	protected String _SiteID;
	protected String _TerminalSwcVersion;
	protected String _TerminalSerialNumber;
	protected String _MethodRejectInfo;
	protected byte[] _TerminalDeviceData_TLD;
	protected int _MethodRejectCode;

	// Settings, read from the properties file when not set by the user.
	String _LogFilePrefix;
	String _LogFilePath;
	int _LogFileLen;
	String _HostIpAddress;
	String _VendorInfoExtended;
	String _TerminalVendor;
	int _TraceLevel;
	int _BaudRate;
	int _ComPort;
	int _HostPort;
	int _IndicateEotTransaction;
	DeviceAttributesData _DeviceAttribute = new DeviceAttributesData();
	int _PowerCycleCheck;
	int _TidSupervision;
	String _CommunicationDriver;
	int _MsgRouterOn;
	String _MsgRouterIpAddress;
	int _MsgRouterPort;

	private int _cardInfoAll;
	private int _socketListenerPort;
	private int _logAutoDeleteDays;
	private int _terminalFinder;
	/**
	 * Starts at -1 so that the properties file supplies it. resetAllProperties() does not touch
	 * it.
	 */
	private int linkControlTimeout = -1;

	/**
	 * Logs the rejected method call and stores the reject code and text.
	 *
	 * @param rejectCode the reject code
	 */
	protected void ctrlRejectMethodCall(int rejectCode) {
		// Stores the code and text for getMethodRejectCode()/getMethodRejectInfo() without firing
		// an event. Nothing in this class clears them, so they keep the last reject even after
		// later calls succeed.
		String rejectText = "Method Reject:" + Integer.toString(rejectCode)
				+ " " + MethodReject.getMethodRejectString(rejectCode);

		// write a string to the logfile
		if (fileAccessBaxiCtrl != null) {
			fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_ERR, rejectText);
		}

		_MethodRejectCode = rejectCode;
		_MethodRejectInfo = MethodReject.getMethodRejectString(rejectCode);
	}

	/**
	 * Returns the property from the handler if the value is not set ("-1").
	 *
	 * @param handler
	 * @param property
	 * @param propertyName
	 * @return
	 */
	private String setStringSetting(PropertyProvider handler, String property,
									String propertyName) {
		// "-1" means "not set". When it is read from the file, one surrounding quote is stripped
		// from each end after trimming. For example "  \"abc\"  " becomes abc.
		if (property.equals("-1")) {
			String result = handler.getPropertyAsString(propertyName);
			// removing the quote as the text is read
			result = result.trim();
			if (result.startsWith("\"")) {

				result = result.substring(1);
			}
			if (result.endsWith("\"")) {
				result = result.substring(0, result.length() - 1);
			}
			return result;
		}

		return property;
	}

	/**
	 * Returns the property from the handler if the value is not set (-1).
	 *
	 * @param handler
	 * @param property
	 * @param propertyName
	 * @return
	 */
	private int setIntSetting(PropertyProvider handler, int property,
							  String propertyName) {
		// -1 means "not set". A caller who sets -1 on purpose always gets the file value instead.
		if (property == -1) {
			return handler.getPropertyAsInt(propertyName);
		}

		return property;
	}
	
	/***
	 * Writing java properties to properties file
	 */
	public void writePropertiesToFile() {
		// Writes the current field values, including any still at -1. The MsgRouter settings are
		// not written.
		PropertyProvider handler = PropertyProvider.getInstance();

		handler.setProperty("LogFilePrefix", _LogFilePrefix);
		handler.setProperty("LogFilePath", _LogFilePath);
		handler.setProperty("LogFileLen", _LogFileLen);
		handler.setProperty("HostIpAddress", _HostIpAddress);
		handler.setProperty("VendorInfoExtended", _VendorInfoExtended);
		handler.setProperty("CommunicationDriver", _CommunicationDriver);
		handler.setProperty("TerminalVendor", _TerminalVendor);
		handler.setProperty("TerminalID", _TerminalID);
		handler.setProperty("BaudRate", _BaudRate);
		handler.setProperty("HostPort", _HostPort);
		handler.setProperty("TraceLevel", _TraceLevel);
		handler.setProperty("ComPort", _ComPort);
		handler.setProperty("IndicateEotTransaction", _IndicateEotTransaction);
		handler.setProperty("CutterSupport", _DeviceAttribute.CutterSupport);
		handler.setProperty("PrinterWidth", _DeviceAttribute.PrinterWidth);
		handler.setProperty("DisplayWidth", _DeviceAttribute.DisplayWidth);
		handler.setProperty("PowerCycleCheck", _PowerCycleCheck);
		handler.setProperty("TidSupervision", _TidSupervision);
		handler.setProperty("AutoGetCustomerInfo",
				_DeviceAttribute.AutoGetCustomerInfo);
		handler.setProperty("TerminalReady", _DeviceAttribute.TerminalReady);
		handler.setProperty("UseDisplayTextID",
				_DeviceAttribute.UseDisplayTextID);
		handler.setProperty("UseExtendedLocalMode",
				_DeviceAttribute.UseExtendedLocalMode);
		handler.setProperty("UseSplitDisplayText",
				_DeviceAttribute.UseSplitDisplayText);
		handler.setProperty("Use2KBuffer", _DeviceAttribute.Use2KBuffer);
		handler.setProperty("PreventLoyaltyFromPurchase",
				_DeviceAttribute.PreventLoyaltyFromPurchase);
		handler.setProperty("PinByPass", _DeviceAttribute.PinByPass);
		handler.setProperty("CardInfoAll", _cardInfoAll);
		handler.setProperty("SocketListenerPort", _socketListenerPort);
		handler.setProperty("LogAutoDeleteDays", _logAutoDeleteDays);
		handler.setProperty("AlwaysUseTotalAmountInExtendedLM",
				_DeviceAttribute.AlwaysUseTotalAmountInExtendedLM);
		handler.setProperty("LinkControlTimeout", linkControlTimeout);

		handler.setProperty("TerminalFinder", _terminalFinder);

		handler.writeProperties();
	}

	/**
	 * The reading of the ini file information.
	 */
	private void readPropertiesFromIniFile() {

		// A field that already holds a value other than -1 ("-1" for strings) keeps it. The
		// re-read in open() therefore fills only fields still at -1 and never overrides a setter
		// call. The MsgRouter settings are not read here.
		PropertyProvider handler = PropertyProvider.getInstance();

		handler.init(new DefaultValueLoader());

		handler.readProperties();

		_LogFilePrefix = setStringSetting(handler, _LogFilePrefix,
				"LogFilePrefix");
		_LogFilePath = setStringSetting(handler, _LogFilePath, "LogFilePath");
		_HostIpAddress = setStringSetting(handler, _HostIpAddress,
				"HostIpAddress");
		_VendorInfoExtended = setStringSetting(handler, _VendorInfoExtended,
				"VendorInfoExtended");
		_CommunicationDriver = setStringSetting(handler, _CommunicationDriver,
				"CommunicationDriver");
		_TerminalVendor = setStringSetting(handler, _TerminalVendor,
				"TerminalVendor");
		_TerminalID = setStringSetting(handler, _TerminalID, "TerminalID");

		_LogFileLen = setIntSetting(handler, _LogFileLen, "LogFileLen");
		_BaudRate = setIntSetting(handler, _BaudRate, "BaudRate");
		_HostPort = setIntSetting(handler, _HostPort, "HostPort");
		_TraceLevel = setIntSetting(handler, _TraceLevel, "TraceLevel");
		_ComPort = setIntSetting(handler, _ComPort, "ComPort");
		_IndicateEotTransaction = setIntSetting(handler,
				_IndicateEotTransaction, "IndicateEotTransaction");

		_DeviceAttribute.CutterSupport = setIntSetting(handler,
				_DeviceAttribute.CutterSupport, "CutterSupport");
		_DeviceAttribute.PrinterWidth = setIntSetting(handler,
				_DeviceAttribute.PrinterWidth, "PrinterWidth");
		_DeviceAttribute.DisplayWidth = setIntSetting(handler,
				_DeviceAttribute.DisplayWidth, "DisplayWidth");

		_PowerCycleCheck = setIntSetting(handler, _PowerCycleCheck,
				"PowerCycleCheck");
		_TidSupervision = setIntSetting(handler, _TidSupervision,
				"TidSupervision");
		_DeviceAttribute.AutoGetCustomerInfo = setIntSetting(handler,
				_DeviceAttribute.AutoGetCustomerInfo, "AutoGetCustomerInfo");
		_DeviceAttribute.TerminalReady = setIntSetting(handler,
				_DeviceAttribute.TerminalReady, "TerminalReady");
		_DeviceAttribute.UseDisplayTextID = setIntSetting(handler,
				_DeviceAttribute.UseDisplayTextID, "UseDisplayTextID");
		_DeviceAttribute.UseExtendedLocalMode = setIntSetting(handler,
				_DeviceAttribute.UseExtendedLocalMode, "UseExtendedLocalMode");
		_DeviceAttribute.UseSplitDisplayText = setIntSetting(handler,
				_DeviceAttribute.UseSplitDisplayText, "UseSplitDisplayText");
		_DeviceAttribute.Use2KBuffer = setIntSetting(handler,
				_DeviceAttribute.Use2KBuffer, "Use2KBuffer");
		_DeviceAttribute.PreventLoyaltyFromPurchase = setIntSetting(handler,
				_DeviceAttribute.PreventLoyaltyFromPurchase,
				"PreventLoyaltyFromPurchase");
		_DeviceAttribute.PinByPass = setIntSetting(handler,
				_DeviceAttribute.PinByPass, "PinByPass");

		_cardInfoAll = setIntSetting(handler, _cardInfoAll, "CardInfoAll");
		_socketListenerPort = setIntSetting(handler, _socketListenerPort,
				"SocketListenerPort");
		_logAutoDeleteDays = setIntSetting(handler, _logAutoDeleteDays,
				"LogAutoDeleteDays");
		_DeviceAttribute.AlwaysUseTotalAmountInExtendedLM = setIntSetting(
				handler, _DeviceAttribute.AlwaysUseTotalAmountInExtendedLM,
				"AlwaysUseTotalAmountInExtendedLM");
		_terminalFinder = setIntSetting(handler, _terminalFinder,
				"TerminalFinder");
		linkControlTimeout = setIntSetting(handler, linkControlTimeout,
				"LinkControlTimeout");

	}

	/**
	 * Write commands to the log files.
	 *
	 * @param commandText the command that should be represented in the log files
	 */
	private void writeUserCommandToLog(String commandText) {

		// Mask the iflag value in the command text.
		if (commandText.contains("\"iflag\":\"")) {
			// "\"iflag\":\"" is 9 characters, so the 11 character cut holds the key, one value
			// character and its closing quote. For example {"iflag":"1"} becomes {"iflag":"*"}.
			// The exact cut text is replaced wherever it occurs.
			String valIFlag = commandText.substring(
					commandText.indexOf("\"iflag\":\""),
					commandText.indexOf("\"iflag\":\"") + 11);
			commandText = commandText.replace(valIFlag, "\"iflag\":\"*\"");
		} else if (commandText.contains("\"iflag\":")) {
			// Unquoted form: "\"iflag\":" is 8 characters, so the 9 character cut holds the key
			// and one value character. For example {"iflag":1} becomes {"iflag":"*"}.
			String valIFlag = commandText.substring(
					commandText.indexOf("\"iflag\":"),
					commandText.indexOf("\"iflag\":") + 9);
			commandText = commandText.replace(valIFlag, "\"iflag\":\"*\"");
		}

		if (fileAccessBaxiCtrl != null) {
			fileAccessBaxiCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
			fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_TRACE, commandText);
			fileAccessBaxiCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
		}

		if (fileAccessApplCtrl != null) {
			fileAccessApplCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
			fileAccessApplCtrl.writeToLog(EnTraceLevel.LOG_TRACE, commandText);
			fileAccessApplCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
		}

		if (fileAccessLinkCtrl != null) {
			fileAccessLinkCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
			fileAccessLinkCtrl.writeToLog(EnTraceLevel.LOG_TRACE, commandText);
			fileAccessLinkCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
		}

		if (fileAccessHostCtrl != null) {
			fileAccessHostCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
			fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_TRACE, commandText);
			fileAccessHostCtrl
					.writeToLog(
							EnTraceLevel.LOG_TRACE,
							"********************************************************************************");
		}

	}

	/**
	 * Sends the command to the controller and checks its response.
	 *
	 * @param cmd an GuiCommand
	 * @return 1 if the controller accepted the command, otherwise 0
	 */
	private int tryCommand(GuiCommand cmd) {
		int retVal = 0;
		// Blocks for up to five seconds in statusFromController(). A timeout comes back as REJECT,
		// so it gives both error 7014 and reject 7101.
		_msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
				"BaxiCtrl.TryCommand", cmd);
		// check if we are allowed to start.
		GuiCommandResp.Status controllerStatus = statusFromController();
		if (controllerStatus == GuiCommandResp.Status.REJECT_BUSY_WITH_REQ) {
			ctrlRejectMethodCall(MethodReject.PROCESSING_PREVIOUS_COMMAND);
		} else if (controllerStatus == GuiCommandResp.Status.REJECT_BUSY_WITH_ADM) {
			ctrlRejectMethodCall(MethodReject.TERMINAL_BUSY_ADM);
		} else if (controllerStatus == GuiCommandResp.Status.REJECT) {
			ctrlRejectMethodCall(MethodReject.UNABLE_TO_PROCESS);
		} else if (controllerStatus == GuiCommandResp.Status.REJECT_CLOSED) {
			ctrlRejectMethodCall(MethodReject.NOT_ACTIVE);
		} else {
			// Every status not listed above counts as accepted.
			retVal = 1; // the command has been accepted
		}

		return retVal;
	}

	/**
	 * Resetting all the properties that the controller have.
	 */
	private void resetAllProperties() {

		// Every setting goes back to the -1 sentinel so that the next readPropertiesFromIniFile()
		// fills it from the properties file.
		_LogFilePrefix = "-1";
		_LogFilePath = "-1";
		_LogFileLen = -1;
		_HostIpAddress = "-1";
		_VendorInfoExtended = "-1";
		_TerminalVendor = "-1";
		_TraceLevel = -1;
		_BaudRate = -1;
		_ComPort = -1;
		_HostPort = -1;
		_IndicateEotTransaction = -1;

		_DeviceAttribute.CutterSupport = -1;
		_DeviceAttribute.PrinterWidth = -1;
		_DeviceAttribute.DisplayWidth = -1;

		_PowerCycleCheck = -1;
		_TidSupervision = -1;
		_DeviceAttribute.AutoGetCustomerInfo = -1;
		_DeviceAttribute.TerminalReady = -1;

		_DeviceAttribute.UseDisplayTextID = -1;
		_DeviceAttribute.UseExtendedLocalMode = -1;
		_CommunicationDriver = "-1";
		_MsgRouterIpAddress = "-1";

		_MsgRouterOn = -1;
		_MsgRouterPort = -1;

		_DeviceAttribute.UseSplitDisplayText = -1;
		_DeviceAttribute.Use2KBuffer = -1;
		_DeviceAttribute.PreventLoyaltyFromPurchase = -1;
		_DeviceAttribute.PinByPass = -1;

		_TerminalID = "-1";
		// Terminal type, serial number and device data are filled from the terminal, so they are
		// cleared rather than set to the sentinel.
		_TerminalType = "";
		_TerminalSerialNumber = "";
		_TerminalDeviceData_TLD = null;

		_cardInfoAll = -1;
		_socketListenerPort = -1;
		_logAutoDeleteDays = -1;
		_terminalFinder = -1;

		_DeviceAttribute.AlwaysUseTotalAmountInExtendedLM = -1;
	} // ResetAllProperties

	/**
	 *
	 * @return the status message.
	 */
	private GuiCommandResp.Status statusFromController() {

		GuiCommandResp.Status retVal = GuiCommandResp.Status.REJECT;

		// Exactly one response is expected per command sent; more than one waiting message means
		// the queue has fallen out of step.
		if (_msgQueueMap.getMessageQueueHandler(QueueType.BAXI_CTRL)
				.numberOfMessagesInQueue() > 1) {
			NetsError.getInstance().fatal("BaxiCtrl queue build up");
		}

		Message msg = _msgQueueMap.getMessageQueueHandler(QueueType.BAXI_CTRL)
				.receive("BaxiCtrl.StatusFromController", FIVE_SECONDS);
		switch (msg.getMsgType()) {
			case GUI_COMMAND_RESP:
				GuiCommandResp resp = (GuiCommandResp) msg;
				retVal = resp.getstatus();
				break;
			// ctrlError(7014) also disconnects the terminal. retVal stays REJECT.
			case TIMEOUT:
				ctrlError(NetsError.ERR_NO_RESPONSE_FROM_CONTROLLER);
				break;
			default:
				NetsError.getInstance().fatal("BaxiCtrl unexpected message");
				break;
		}

		return retVal;
	}

	/**
	 * A helper method for saying that the basic internal resources
	 * have been allocated for this BaxiCtrl.
	 *
	 * @return if BasicInternalResources have been allocated.
	 */
	private boolean isBasicInternalResourcesAllocated() {
		return controllerThread != null;
	}

	/**
	 *
	 * @param da the DeviceAttributesData to fill in with version and vendor information.
	 */
	private void fillInDeviceAttributes(DeviceAttributesData da) {

		da.setBaxiVersion(_Version);
		// Example: a version "1.0" gives "BJ100000a;".
		da.BBSData = "BJ" + da.getBaxiVersion() + "00a;";
		da.ECRData = _VendorInfoExtended;
	}

	/**
	 * Default constructor for BaxiCtrl.
	 */
	public BaxiCtrl() {

		eventDispatcher = new BaxiCtrlEventDispatcher(new EventListenerList());

		// threads that needs to work with this object
		_msgQueueMap = null;
		hostThread = null;
		controllerThread = null;
		linkLayerThread = null;
		baxiCtrlMsgThread = null;
		terminalIO = null;
		_inputValidator = null;

		// log files
		fileAccessBaxiCtrl = null;
		fileAccessApplCtrl = null;
		fileAccessLinkCtrl = null;
		fileAccessHostCtrl = null;

		// Sets every setting to -1 before the file is read, so all of them start from the
		// properties file.
		resetAllProperties();

		// Each instance registers its own hook, so resources are released at JVM exit even without
		// close().
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				releaseAllInternalResources();
			}
		});

		readPropertiesFromIniFile();

		// The shutdown hook may already run before this line, so code reading the list must allow
		// it to be null.
		_jsonMessagesToSendList = new LinkedList<GuiCommand>();
	}

	/**
	 *
	 * @return TerminalIO
	 */
	TerminalIO getTerminalIO() {
		return terminalIO;
	}

	public String getLogFilePrefix() {
		return _LogFilePrefix;
	}

	public void setLogFilePrefix(String value) {
		_LogFilePrefix = value;
	}

	public String getLogFilePath() {
		return _LogFilePath;
	}

	public void setLogFilePath(String value) {
		_LogFilePath = value;
	}

	public int getLogFileLen() {
		return _LogFileLen;
	}

	public void setLogFileLen(int value) {
		_LogFileLen = value;
	}

	public String getHostIpAddress() {
		return _HostIpAddress;
	}

	public void setHostIpAddress(String value) {
		_HostIpAddress = value;
	}

	public String getVendorInfoExtended() {
		return _VendorInfoExtended;
	}

	public void setVendorInfoExtended(String value) {
		_VendorInfoExtended = value;
	}

	public int getTraceLevel() {
		return _TraceLevel;
	}

	public void setTraceLevel(int value) {
		_TraceLevel = value;
	}

	public int getBaudRate() {
		return _BaudRate;
	}

	public void setBaudRate(int value) {
		_BaudRate = value;
	}

	public int getComPort() {
		return _ComPort;
	}

	public void setComPort(int value) {
		_ComPort = value;
	}

	/**
	 * The CardInfoAll setting.
	 *
	 * @return true if CardInfoAll is set to 1.
	 */
	public boolean getCardInfoAll() {
		// Only 1 counts as true; 0 and the unset value -1 both read as false.
		return _cardInfoAll == 1;
	}

	public void setCardInfoAll(boolean value) {

		// Boolean settings are stored as 1 or 0, leaving -1 for "not set".
		_cardInfoAll = (value) ? 1 : 0;
	}

	/**
	 * Returning the integer representation of the CardInfoAll setting.
	 *
	 * @return Integer representation of the boolean setting.
	 */
	public int getCardInfoAllAsInt() {
		return _cardInfoAll;
	}

	public void setCardInfoAllAsInt(int value) {

		_cardInfoAll = value;
	}

	public int getSocketListenerPort() {
		return _socketListenerPort;
	}

	public void setSocketListenerPort(int value) {
		_socketListenerPort = value;
	}

	/**
	 * The number of days a log file should live.
	 *
	 * @return the number of days
	 */
	public int getLogAutoDeleteDays() {
		return _logAutoDeleteDays;
	}

	public void setLogAutoDeleteDays(int value) {
		_logAutoDeleteDays = value;
	}

	public int getTerminalFinder() {
		return _terminalFinder;
	}

	public void setTerminalFinder(int _terminalFinder) {
		this._terminalFinder = _terminalFinder;
	}


	public int getAlwaysUseTotalAmountInExtendedLM() {

		return _DeviceAttribute.AlwaysUseTotalAmountInExtendedLM;

	}

	public void setAlwaysUseTotalAmountInExtendedLM(boolean value) {

		_DeviceAttribute.AlwaysUseTotalAmountInExtendedLM = (value) ? 1 : 0;

	}

	public int getLinkControlTimeout(){
		return this.linkControlTimeout;
	}


	public void setLinkControlTimeout(int linkControlTimeout){
		this.linkControlTimeout = linkControlTimeout;
	}


	public int getHostPort() {
		return _HostPort;
	}

	public void setHostPort(int value) {
		_HostPort = value;
	}

	public int getIndicateEotTransaction() {
		return _IndicateEotTransaction;
	}

	public void setIndicateEotTransaction(boolean value) {

		_IndicateEotTransaction = (value) ? 1 : 0;
	}

	public int getCutterSupport() {

		return _DeviceAttribute.CutterSupport;
	}

	public void setCutterSupport(boolean value) {

		_DeviceAttribute.CutterSupport = (value) ? 1 : 0;
	}

	public int getPrinterWidth() {
		return _DeviceAttribute.PrinterWidth;
	}

	public void setPrinterWidth(int value) {
		_DeviceAttribute.PrinterWidth = value;
	}

	public int getDisplayWidth() {
		return _DeviceAttribute.DisplayWidth;
	}

	public void setDisplayWidth(int value) {
		_DeviceAttribute.DisplayWidth = value;
	}

	public int getPowerCycleCheck() {
		return _PowerCycleCheck;
	}

	public void setPowerCycleCheck(boolean value) {
		_PowerCycleCheck = value ? 1 : 0;
	}

	public int getTidSupervision() {
		return _TidSupervision;
	}

	public void setTidSupervision(boolean value) {

		_TidSupervision = value ? 1 : 0;
	}

	public int getAutoGetCustomerInfo() {
		return _DeviceAttribute.AutoGetCustomerInfo;
	}

	public void setAutoGetCustomerInfo(boolean value) {

		_DeviceAttribute.AutoGetCustomerInfo = (value) ? 1 : 0;
	}

	public int getTerminalReady() {
		return _DeviceAttribute.TerminalReady;
	}

	public void setTerminalReady(int value) {
		_DeviceAttribute.TerminalReady = value;
	}

	public int getUse2KBuffer() {

		return _DeviceAttribute.Use2KBuffer;
	}

	public void setUse2KBuffer(boolean value) {
		_DeviceAttribute.Use2KBuffer = (value) ? 1 : 0;
	}

	public int getPreventLoyaltyFromPurchase() {

		return _DeviceAttribute.PreventLoyaltyFromPurchase;
	}

	public void setPreventLoyaltyFromPurchase(boolean value) {

		_DeviceAttribute.PreventLoyaltyFromPurchase = (value) ? 1 : 0;
	}

	public int getPinByPass() {
		return _DeviceAttribute.PinByPass;
	}

	public void setPinByPass(boolean value) {
		_DeviceAttribute.PinByPass = (value) ? 1 : 0;
	}

	/**
	 * get the version of this BaxiCtrl.
	 *
	 * @return the version string
	 */
	public String getVersion() {

		return "BAXI.java: " + _Version + " <C> Nets";
	}

	/**
	 * TermType (PED, ATT, etc.)
	 *
	 * @return the string of the terminal type.
	 */
	public String getTermType() {
		return _TerminalType;
	}

	public byte[] getTerminalDeviceData_TLD() {
		return _TerminalDeviceData_TLD;
	}

	public String getMethodRejectInfo() {
		return _MethodRejectInfo;
	}

	public int getMethodRejectCode() {
		return _MethodRejectCode;
	}

	/**
	 * @return shall we use predefined display text
	 */
	public int getUseDisplayTextID() {

		return _DeviceAttribute.UseDisplayTextID;
	}

	public void setUseDisplayTextID(int value) {

		_DeviceAttribute.UseDisplayTextID = value;
	}

	public int getUseExtendedLocalMode() {

		return _DeviceAttribute.UseExtendedLocalMode;
	}

	public void setUseExtendedLocalMode(int value) {

		_DeviceAttribute.UseExtendedLocalMode = value;
	}

	public String getCommunicationDriver() {
		return _CommunicationDriver;
	}

	public void setCommunicationDriver(String value) {

		_CommunicationDriver = value;
	}

	public int getMsgRouterOn() {
		return _MsgRouterOn;
	}

	public void setMsgRouterOn(int value) {

		_MsgRouterOn = value;
	}

	public String getMsgRouterIpAddress() {
		return _MsgRouterIpAddress;
	}

	public void setMsgRouterIpAddress(String value) {

		_MsgRouterIpAddress = value;
	}

	public int getMsgRouterPort() {
		return _MsgRouterPort;
	}

	public void setMsgRouterPort(int value) {
		_MsgRouterPort = value;
	}

	public int getUseSplitDisplayText() {
		return _DeviceAttribute.UseSplitDisplayText;
	}

	public void setUseSplitDisplayText(boolean value) {

		_DeviceAttribute.UseSplitDisplayText = (value) ? 1 : 0;
	}

	public void dispose() {
		dispose(true);
	}

	/**
	 * The dispose for this class.
	 * @param disposing the flag if an dispose is needed
	 */
	protected void dispose(boolean disposing) {
		if (disposing) {
			releaseAllInternalResources();
		}
	}

	/**
	 *
	 * @param wantedTldTag the byte array representing the tldTag
	 * @param tldBuffer the buffer where the tag should be parsed from.
	 * @return a subarray of the general
	 */
	public byte[] getTLDTag(byte[] wantedTldTag, byte[] tldBuffer) {
		return TLDParser.getTLDTag(wantedTldTag, tldBuffer);
	}

	/**
	 *
	 * @param errorCode the error code as an integer
	 */
	protected void ctrlError(int errorCode) {
		// Only 7016 is informational. It is logged at debug level without its code and does not
		// fire OnError.
		boolean isCriticalError = isCriticalErrorCode(errorCode);

		String text;
		if (isCriticalError) {
			text = ("ERROR: " + Integer.toString(errorCode) + " "
					+ NetsError.getErrorString(errorCode) + System
					.getProperty("line.separator"));
		} else {
			text = ("INFO: " + NetsError.getErrorString(errorCode) + System
					.getProperty("line.separator"));
		}

		// write a string to the logfile
		if (fileAccessBaxiCtrl != null) {
			fileAccessBaxiCtrl.writeToLog((isCriticalError ? EnTraceLevel.LOG_ERR
					: EnTraceLevel.LOG_DEBUG), text);
		}

		// disconnect the terminal
		if (terminalIO != null) {
			// Disconnects for every code, informational ones included.
			terminalIO.disconnect();
		}

		// notify the listeners
		eventDispatcher.fire_OnDisplayText(3, errorCode, text);
		eventDispatcher.fire_OnPrintText(text);
		if (isCriticalError) {
			eventDispatcher.fire_OnError(errorCode, NetsError
					.getErrorString(errorCode));
		}
	}

	/**
	 * Handle the critical error handler.
	 *
	 * @param errorCode with error level code
	 * @return only critial error if not an information
	 */
	protected boolean isCriticalErrorCode(int errorCode) {

		boolean isCritical = true;

		switch (errorCode) {
			case NetsError.ERR_TERMINAL_REBOOT_DETECTED:
				isCritical = false;
				break;
			default:
				// that is critical.
				break;
		}

		return isCritical;
	}

	/**
	 * Opens the BaxiCtrl, it will open some resources and sending the command
	 * open to the terminal.
	 *
	 * @return 1 if successful, otherwise 0
	 */
	public int open() {
		boolean bSuccessful = true;

		// Logs nothing while the log files are not allocated or opened, as on the first open and
		// after close(). The command is written again once the files are open.
		writeUserCommandToLog("Open()");

		_exitThread = false;

		if (false == isBasicInternalResourcesAllocated()) {
			allocateBasicInternalResources();
		}

		// read the settings again, they may have changed since the last close
		readPropertiesFromIniFile();

		// check that all the values are provided and consistent
		if (bSuccessful) {

			int rejectCode = _inputValidator.validateForOpen();
			if (rejectCode == -1) {
				bSuccessful = true;
			} else {
				bSuccessful = false;
				ctrlRejectMethodCall(rejectCode);
			}

			// Runs even when validation rejected the call, so NetsError always gets the current
			// trace level and log path.
			NetsError.getInstance().initialize(_TraceLevel, _LogFilePath,
					_LogFilePrefix);

		}

		// file access
		if (bSuccessful && (_TraceLevel != EnTraceLevel.LOG_NEVER.getValue())) {
			/* open the logfiles */
			if (getLogFileLen() == 0) {
				// Reached only when TraceLevel is not LOG_NEVER and LogFileLen is 0. Each file
				// name is LogFilePrefix plus a fixed suffix. A failed file is reported with 7010
				// and the remaining files are still tried.
				if (fileAccessBaxiCtrl.initialize(_TraceLevel, _LogFilePath,
						_LogFilePrefix + "Bax", _logAutoDeleteDays)) {

					// create the log headers
					fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_ERR,
							fileAccessBaxiCtrl.getHeader());
					fileAccessBaxiCtrl
							.writeToLog(EnTraceLevel.LOG_ERR, "");
				} else {
					bSuccessful = false;
					ctrlError(NetsError.ERR_LOG_DIR_CREATE);
				}

				if (fileAccessApplCtrl.initialize(_TraceLevel, _LogFilePath,
						_LogFilePrefix + "Appl", _logAutoDeleteDays)) {
					fileAccessApplCtrl.writeToLog(EnTraceLevel.LOG_ERR,
							fileAccessApplCtrl.getHeader());
					fileAccessApplCtrl
							.writeToLog(EnTraceLevel.LOG_ERR, "");

					// write system log
					fileAccessApplCtrl.writeToLog(EnTraceLevel.LOG_ERR,
							SystemInfo.getSystemInformation());
					fileAccessApplCtrl
							.writeToLog(EnTraceLevel.LOG_ERR, "");

				} else {
					bSuccessful = false;
					ctrlError(NetsError.ERR_LOG_DIR_CREATE);
				}

				if (fileAccessLinkCtrl.initialize(_TraceLevel, _LogFilePath,
						_LogFilePrefix + "Link", _logAutoDeleteDays)) {
					fileAccessLinkCtrl.writeToLog(EnTraceLevel.LOG_ERR,
							fileAccessLinkCtrl.getHeader());
					fileAccessLinkCtrl
							.writeToLog(EnTraceLevel.LOG_ERR, "");
				} else {
					bSuccessful = false;
					ctrlError(NetsError.ERR_LOG_DIR_CREATE);
				}

				if (fileAccessHostCtrl.initialize(_TraceLevel, _LogFilePath,
						_LogFilePrefix + "Host", _logAutoDeleteDays)) {
					fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_ERR,
							fileAccessHostCtrl.getHeader());
					fileAccessHostCtrl
							.writeToLog(EnTraceLevel.LOG_ERR, "");
				} else {
					bSuccessful = false;
					ctrlError(NetsError.ERR_LOG_DIR_CREATE);
				}
			} else {
				// LogFileLen 1 uses fixed two letter names and ignores LogFilePrefix. Any other
				// value opens no log file, but the logging and dispatcher steps after this block
				// still run.
				if (getLogFileLen() == 1) {
					if (fileAccessBaxiCtrl.initialize(_TraceLevel, _LogFilePath,
							"BL", _logAutoDeleteDays)) {
						fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								fileAccessBaxiCtrl.getHeader());
						fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								"");
					} else {
						bSuccessful = false;
						ctrlError(NetsError.ERR_LOG_DIR_CREATE);
					}

					if (fileAccessApplCtrl.initialize(_TraceLevel, _LogFilePath,
							"AL", _logAutoDeleteDays)) {
						fileAccessApplCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								fileAccessApplCtrl.getHeader());
						fileAccessApplCtrl
								.writeToLog(EnTraceLevel.LOG_ERR, "");

						// write system log
						fileAccessApplCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								SystemInfo.getSystemInformation());
						fileAccessApplCtrl
								.writeToLog(EnTraceLevel.LOG_ERR, "");

					} else {
						bSuccessful = false;
						ctrlError(NetsError.ERR_LOG_DIR_CREATE);
					}

					if (fileAccessLinkCtrl.initialize(_TraceLevel, _LogFilePath,
							"LL", _logAutoDeleteDays)) {
						fileAccessLinkCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								fileAccessLinkCtrl.getHeader());
						fileAccessLinkCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								"");
					} else {
						bSuccessful = false;
						ctrlError(NetsError.ERR_LOG_DIR_CREATE);
					}

					if (fileAccessHostCtrl.initialize(_TraceLevel, _LogFilePath,
							"HL", _logAutoDeleteDays)) {
						fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_ERR,
								fileAccessHostCtrl.getHeader());
						fileAccessHostCtrl
								.writeToLog(EnTraceLevel.LOG_ERR, "");
					} else {
						bSuccessful = false;
						ctrlError(NetsError.ERR_LOG_DIR_CREATE);
					}
				}
			}

			// write the call to the log files
			writeUserCommandToLog("Open()");

			// link the log file to the event dispatcher
			eventDispatcher.setFileAccessBaxiCtrl(fileAccessBaxiCtrl);
		}

		if (bSuccessful && terminalIO == null) {
			if (_CommunicationDriver == null) {
				NetsError.getInstance().fatal(
						"CommunicationDriver is null when setting terminal_io");
			}
			// Driver names are compared case-insensitively. "nrjavaserial", "rxtx" and "alone" all
			// use the serial IO.
			switch (_CommunicationDriver.toLowerCase()) {
				case TerminalIOTypes.TCPSERVER:
					terminalIO = new TcpServerWrapperIO(_msgQueueMap, _socketListenerPort, fileAccessLinkCtrl);
					linkLayerThread = new DFS13LinkLayerTcpSM(_msgQueueMap,
							terminalIO, fileAccessLinkCtrl);
					break;
				case TerminalIOTypes.USB:
					terminalIO = new USBWrapperIO(_msgQueueMap, fileAccessLinkCtrl, _TerminalVendor, _TerminalID, (_terminalFinder == 1));
					linkLayerThread = new DFS13LinkLayerUSBSM(_msgQueueMap,
							(USBIO) terminalIO, fileAccessLinkCtrl);
					break;
				case TerminalIOTypes.NRJAVASERIAL:
				case TerminalIOTypes.RXTX:
				case TerminalIOTypes.ALONE:
					terminalIO = new SerialWrapperIO(_msgQueueMap);

					linkLayerThread = new DFS13LinkLayerRs232SM(_msgQueueMap,
							terminalIO, fileAccessLinkCtrl);
					break;
				default:
					NetsError.getInstance().fatal(
							"No such CommunicationDriver defined");

			}
			linkLayerThread.setTerminalIO(terminalIO);
			linkLayerThread.start();
		} else if (bSuccessful && _CommunicationDriver != null && _CommunicationDriver.equalsIgnoreCase(TerminalIOTypes.USB)) {
			// The terminal IO is kept between opens, so a USB connection only takes over a
			// TerminalID that may have changed since it was created.
			if (terminalIO instanceof USBIO) {
				((USBIO) terminalIO).setTerminalID(_TerminalID);
			} else {
				NetsError.getInstance().fatal("Usb without USBIO");
			}

		}

		// The controller, host and message listener threads are created even when validation or
		// log setup failed above; only the open handshake below depends on bSuccessful.
		if (controllerThread == null) {
			// Must run before the controller is built, since the controller receives
			// _DeviceAttribute with the version and vendor data filled in.
			fillInDeviceAttributes(_DeviceAttribute);
			controllerThread = new DFS13_ControllerSM(_DeviceAttribute,
					_PowerCycleCheck, _TidSupervision, _CommunicationDriver,
					_msgQueueMap, fileAccessApplCtrl);
			controllerThread.start();
		}

		if (hostThread == null) {
			hostThread = new HostSM(_msgQueueMap);
			hostThread.start();
		}

		if (baxiCtrlMsgThread == null) {
			// Creating the thread that delivers the events to the user.
			baxiCtrlMsgThread = new BaxiCtrlMsgListener(fileAccessBaxiCtrl,
					_msgQueueMap, eventDispatcher, this);
			baxiCtrlMsgThread.start();
		} else {
			// make sure that the thread is running again
			if (!baxiCtrlMsgThread.isAlive()) {
				baxiCtrlMsgThread.start();
			}

		}

		// First handshake step: the controller must accept the open request before the host
		// machine is started or the terminal port is touched. Any status other than ACCEPT is
		// rejected with 7102.
		if (bSuccessful) {
			GuiCommand openReqCmd = new GuiCommand(
					GuiCommand.enCommand.GUICMD_OPEN_REQUEST);
			_msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
					.send("BaxiCtrl.Open", openReqCmd);

			// check if we are allowed to start.
			GuiCommandResp.Status controllerStatus = statusFromController();
			if (controllerStatus != GuiCommandResp.Status.ACCEPT) {
				ctrlRejectMethodCall(MethodReject.ALREADY_OPEN);
				bSuccessful = false;
			}
		}

		if (bSuccessful) {

			// start the host state machine
			hostThread.startHostSM(_HostPort, _HostIpAddress, HostSM.APPLICATION_TIMEOUT,
					fileAccessHostCtrl);
			// A terminal port that fails to open is reported as error 7011, and GUICMD_OPEN is not
			// sent.
			if (!terminalIO.open(_ComPort, _BaudRate)) {
				ctrlError(NetsError.ERR_OPEN_TERMINAL_IO_FAIL);
				bSuccessful = false;
			}

			if (bSuccessful) {
				// ask the controller to open the connection to the terminal.
				GuiCommand openCmd = new GuiCommand(
						GuiCommand.enCommand.GUICMD_OPEN);
				// Second handshake step. A refusal here is reported through ctrlError(7005), which
				// also disconnects the terminal, rather than as a method reject.
				_msgQueueMap.getMessageQueueHandler(
						QueueType.DFS_13_CONTROLLER).send("BaxiCtrl.Open",
						openCmd);

				// check if we are allowed to start.
				GuiCommandResp.Status controllerStatus = statusFromController();

				if (controllerStatus != GuiCommandResp.Status.ACCEPT) {

					ctrlError(NetsError.ERR_OPEN_REJECTED);
					bSuccessful = false;
				}
			}
		}

		return bSuccessful ? 1 : 0;
	}

	public boolean isOpen() {
		// False before the first open() and after close(), because the terminal IO is then null.
		if(terminalIO != null) {
			return terminalIO.isOpen();
		}
		return false;
	}

	/**
	 * Closing this BaxiCtrl.
	 *
	 * @return always 1
	 */
	public int close() {
		// The check looks at the controller thread, so close() without a successful allocation
		// does nothing, and a second close() is a no-op.
		if (isBasicInternalResourcesAllocated()) {
			writeUserCommandToLog("Close()");

			// Threads and files are released before the close messages go out. The messages still
			// reach the queues because release does not touch _msgQueueMap.
			releaseAllInternalResources();

			// send the close event on the message queues
			GuiCommand cmd = new GuiCommand(GuiCommand.enCommand.GUICMD_CLOSE);
			_msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
					.send("BaxiCtrl.Close", cmd);
			_msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL)
					.send("BaxiCtrl.Close", cmd);

			CloseMessage closeMsg = new CloseMessage();
			_msgQueueMap.getMessageQueueHandler(QueueType.HOST).send(
					"BaxiCtrl.Close", closeMsg);

			_msgQueueMap.getMessageQueueHandler(QueueType.BAXI_CTRL_MSG_REC)
					.send("BaxiCtrl.Close", closeMsg);
			// Dropping the reference makes the next open() fetch the queue map again and call
			// init() with the new Appl log file.
			_msgQueueMap = null;
			
		}
		return 1;
	}

	/**
	 * Close all the internal resource in this BaxiCtrl.
	 */
	private void releaseAllInternalResources() {

		// The terminal IO is closed before the threads are stopped. It is disposed and dropped
		// only after the log files are reset.
		if (terminalIO != null)
			terminalIO.close(true);

		if (controllerThread != null) {
			controllerThread.stopThread();
		}
		if (baxiCtrlMsgThread != null) {
			baxiCtrlMsgThread.stopThread();
		}
		if (linkLayerThread != null) {
			linkLayerThread.stopThread();
		}

		// The log files are dropped, so the next open() allocates new FileAccess objects and links
		// them to the event dispatcher again.
		if (fileAccessBaxiCtrl != null) {
			fileAccessBaxiCtrl.reset();
			fileAccessBaxiCtrl = null;
		}

		if (fileAccessApplCtrl != null) {
			fileAccessApplCtrl.reset();
			fileAccessApplCtrl = null;
		}

		if (fileAccessLinkCtrl != null) {
			fileAccessLinkCtrl.reset();
			fileAccessLinkCtrl = null;
		}

		if (fileAccessHostCtrl != null) {
			fileAccessHostCtrl.reset();
			fileAccessHostCtrl = null;
		}

		if (terminalIO != null) {
			terminalIO.dispose();
			terminalIO = null;
		}

		// all thread termination
		if (hostThread != null) {
			hostThread.stopThread();
		}

		// Clearing the references makes isBasicInternalResourcesAllocated() false and lets the
		// next open() create new threads. The method can run more than once, from close(),
		// dispose() and the shutdown hook.
		controllerThread = null;
		linkLayerThread = null;
		hostThread = null;
		baxiCtrlMsgThread = null;

        cleanUpJsonMessagesToSendList();
	}

	/**
	 * Allocates the resources that are always used by this class,
	 * such as the log files, the message queues and the input validator.
	 */
	protected void allocateBasicInternalResources() {

		// Each FileAccess is created only when missing, so objects that still exist are reused.
		if (fileAccessBaxiCtrl == null) {
			fileAccessBaxiCtrl = new FileAccess(this);
		}

		if (fileAccessApplCtrl == null) {
			fileAccessApplCtrl = new FileAccess(this);
		}

		if (fileAccessLinkCtrl == null) {
			fileAccessLinkCtrl = new FileAccess(this);
		}

		// Must come after fileAccessApplCtrl is created, because the queue map is initialised with
		// it.
		if (_msgQueueMap == null) {
			_msgQueueMap = NetsMessageQueueMap.getInstance();
			_msgQueueMap.init(fileAccessApplCtrl);
		}

		if (fileAccessHostCtrl == null) {
			fileAccessHostCtrl = new FileAccess(this);
		}

		if (_inputValidator == null) {
			_inputValidator = new InputValidator(this);
		}

	}

	/**
	 * Sends an administration command to the terminal.
	 *
	 * @param args the administration argument object that hold information about
	 *             administration
	 * @return 1 if the command was accepted, otherwise 0
	 */
	public int administration(AdministrationArgs args) {
		int retVal = 0;

		// Returns 0 without a reject code when the controller is not allocated.
		if (isBasicInternalResourcesAllocated()) {
			writeUserCommandToLog("Administration(0x"
					+ Conversions.toHex(args.AdmCode) + ", " + args.OperID + ")");

			int rejectCode = _inputValidator.validateForAdmin(args.AdmCode,
					args.OperID);
			if (rejectCode == -1) {
				GuiCommand cmd = new GuiCommand(
						GuiCommand.enCommand.GUICMD_ADMINISTRATION);
				cmd.setOperID(args.OperID);
				cmd.setAdminCode(args.AdmCode);
				cmd.setOptionalData(args.OptionalData);

				retVal = tryCommand(cmd);
			} else {
				ctrlRejectMethodCall(rejectCode);
			}
		}
		return retVal;
	}

	/**
	 * Method which initiates sale transaction with amount to be paid passed in parameter
	 * and Transaction type from Transaction Code Table
	 *
	 * @param args the TransferAmountArgs that has all the information about the transaction
	 * @return 1 if the command was accepted, otherwise 0
	 */
	public int transferAmount(TransferAmountArgs args) {
		int retVal = 0;
		GuiCommand cmd = new GuiCommand(
				GuiCommand.enCommand.GUICMD_TRANSACTION);
		// When the controller is not allocated, only this method, sendJson() and the second branch
		// below report 7103. administration(), transferCardData(), the BiB methods and sendTLD()
		// return 0 without setting a reject code.
		if (isBasicInternalResourcesAllocated()) {
			writeUserCommandToLog("TransferAmount("
							+ args.getOperID()
							+ ", 0x"
							+ Conversions.toHex(args.getType1())
							+ ", "
							+ Integer.toString(args.getAmount1())
							+ ", 0x"
							+ Conversions.toHex(args.getType2())
							+ ", "
							+ Integer.toString(args.getAmount2())
							+ ", 0x"
							+ Conversions.toHex(args.getType3())
							+ ", "
							+ Integer.toString(args.getAmount3()) + ", "
							+ args.getHostData() + ", "
							+ args.getArticleDetails() + ", "
							+ args.getPaymentConditionCode() + ", "
							+ args.getAuthCode() + ", "
							+ args.getOptionalData()
							+ ")");

			cmd.setOperID(args.getOperID());
			cmd.setType1(args.getType1());
			cmd.setAmount1(args.getAmount1());
			cmd.setType2(args.getType2());
			cmd.setAmount2(args.getAmount2());
			cmd.setType3(args.getType3());
			cmd.setAmount3(args.getAmount3());
			cmd.setData(args.getHostData());
			cmd.setArticleDetails(args.getArticleDetails());
			cmd.setPaymentConditionCode(args.getPaymentConditionCode());
			cmd.setAuthCode(args.getAuthCode());
			cmd.setOptionalData(args.getOptionalData());

			// validate the input from the user
			int rejectCode = _inputValidator.validateForTransferAmount(cmd);
			if (rejectCode == -1) {
				retVal = tryCommand(cmd);
			} else {
				ctrlRejectMethodCall(rejectCode);
			}
		} else {
			ctrlRejectMethodCall(MethodReject.NOT_ACTIVE);
		}

		return retVal;
	} // TransferAmount

	/**
	 * SendTLD.
	 *
	 * @param args SendTldArgs the tld information
	 * @return the response code
	 */
	public int sendTLD(SendTldArgs args) {
		int retVal = 0;

		// A null argument returns 0 without setting a reject code.
		if ((args != null) && isBasicInternalResourcesAllocated()) {
			String strTldField = new String(args.getTldField());
			writeUserCommandToLog("SendTLD(" + args.getTldType() + ", "
					+ strTldField + ")");

			// Create a GuiCommand based on input
			// First get the type
			TLDParser.enType tldType = TLDParser
					.getTldTypeFromString(args.getTldType());
			// 7508 is an unsupported type, 7509 a field that fails validation, and 7510 a field
			// that could not be built into a command.
			if (tldType != TLDParser.enType.NOT_SET) {
				if (TLDParser.validateTldField(tldType, args.getTldField())) {
					// we know it is a TLD, so we can create the GuiCommand from it.

					GuiCommand cmd = TLDParser.buildGuiCmdSendDataFromTLD(
							tldType,
							args.getTldField());
					if (cmd.getCmd() != GuiCommand.enCommand.GUICMD_INVALID) {
						retVal = tryCommand(cmd);
					} else {
						ctrlRejectMethodCall(MethodReject.ARG_TLD_COULD_NOT_BUILD);
					}
				} else {
					// The Tlv is not valid
					ctrlRejectMethodCall(MethodReject.ARG_TLD_BAD_FIELD_VALUE);
				}
			} else {
				// Type is not supported
				ctrlRejectMethodCall(MethodReject.ARG_TLD_UNKNOWN_TYPE);
			}
		}

		return retVal;
	}

    /**
     * Pending chunks of a split print message; the head is the next chunk to send.
     */
    private LinkedList<GuiCommand> _jsonMessagesToSendList;

	/**
	 * SendJson.
	 *
	 * @param jsonArgs SendJsonArgs the json information
	 * @return the response code
	 */
	public int sendJson(SendJsonArgs jsonArgs) {
		int retVal = 0;
		// Maximum size of a single json message
		int maxMessageSize = ECRPrintJsonParser.JSON_ITU_PRINT_MAXIMUM_DATA_TOTAL_LENGTH;
		if (isBasicInternalResourcesAllocated()) {
			// validate if get message to check if it is json object
			try {
				// Any input that is not a JSON object is rejected with 7515 before anything is
				// logged or queued, whether it is a syntax error, an array or a primitive.
				JsonParser parser = new JsonParser();
				if (!parser.parse(jsonArgs.getJsonData()).isJsonObject()) {
					ctrlRejectMethodCall(MethodReject.ARG_JSON_BAD_FIELD_VALUE);
					return retVal;
				}
			} catch (JsonSyntaxException jsonSyntaxException) {
				ctrlRejectMethodCall(MethodReject.ARG_JSON_BAD_FIELD_VALUE);
				return retVal;
			}
			// end validate

			if (jsonArgs.getJsonData().length() > maxMessageSize &&  jsonArgs.getJsonData().contains("printmsg")) {
                // Reached only for text longer than 2975 characters that contains "printmsg"
                // anywhere, including inside a value. Any chunks left from an earlier split print
                // message are dropped first, so they are never mixed with the new ones.
                cleanUpJsonMessagesToSendList(); // old list should be deleted.

				// A null result means the message could not be split, and the call is rejected
				// with 7515 without logging the command.
				LinkedList<GuiCommand> list = ECRPrintJsonParser.renderECRPrintJsonMsg(jsonArgs.getJsonData(), maxMessageSize);
				if (list != null) {
                    _jsonMessagesToSendList.addAll(list);
					writeUserCommandToLog("SendJson(" + jsonArgs.getJsonData() + ")");


					// Sends only the first chunk now; the rest stay queued in
					// _jsonMessagesToSendList for later sendPendingPrintJsonMsg() calls.
					retVal = sendPendingPrintJsonMsg();

                } else {
					ctrlRejectMethodCall(MethodReject.ARG_JSON_BAD_FIELD_VALUE);
				}
			} else {
				writeUserCommandToLog("SendJson(" + jsonArgs.getJsonData() + ")");

				// build GuiCommand for further process: here data is ECR Json message
				GuiCommand cmd = DFS13JsonParser.buildGuiCmdSendDataFromJson(jsonArgs.getJsonData());

				// Short messages and messages without "printmsg" go out as one command, but only
				// if they parse to a bank mode send data request; otherwise 7515.
				if ((cmd != null) && DFS13JsonParser.isBankModeSendDataJsonRequest(cmd)) {
					retVal = tryCommand(cmd);
				} else {
					ctrlRejectMethodCall(MethodReject.ARG_JSON_BAD_FIELD_VALUE);
				}
			}
		} else {
			ctrlRejectMethodCall(MethodReject.NOT_ACTIVE);
		}

		return retVal;
	}


	/** Transfers track data of a card.
	 *
	 * @param args the methods arguments
	 * @return 1 if the command was accepted, otherwise 0
	 */
	public int transferCardData(TransferCardDataArgs args) {

		GuiCommand cmd = new GuiCommand(
				GuiCommand.enCommand.GUICMD_TRANSFER_CARDDATA);
		int retVal = 0;

		if (isBasicInternalResourcesAllocated()) {
			// write it to the log, without the track data.
			writeUserCommandToLog("TransferCardData(" + "0x"
					+ Conversions.toHex(args.getTrackType()) + ", *)");

			// The validator checks the track type before it is narrowed to a byte below, which
			// keeps only the low 8 bits.
			int rejectCode = _inputValidator.validateForTransferCardData(
					args.getTrackType(),
					args.getTrackData());
			if (rejectCode == -1) {
				// sending the type and data to the controller
				cmd.setTrackType((byte) args.getTrackType());
				cmd.setTrackData(args.getTrackData());
				retVal = tryCommand(cmd);
			} else {
				ctrlRejectMethodCall(rejectCode);
			}

		}
		return retVal;
	} // transferCardData

	public int biBAdministration(BiBAdministrationArgs args) {
		int retVal = 0;
		if (isBasicInternalResourcesAllocated()) {
			writeUserCommandToLog("BiBAdministration(0x"
					+ Conversions.toHex(args.AdmCode) + ", " + args.OperID
					+ ")");

			int rejectCode = _inputValidator.validateForBibAdmin(args.AdmCode,
					args.OperID);
			if (rejectCode == -1) { // passes all the test of bib admin
				GuiCommand cmd = new GuiCommand(
						GuiCommand.enCommand.GUICMD_BIB_ADMINISTRATION);
				cmd.setOperID(args.OperID);
				cmd.setAdminCode(args.AdmCode);
				retVal = tryCommand(cmd);
			} else {
				ctrlRejectMethodCall(rejectCode);
			}
		}

		return retVal;
	}
	/**
	 * Sends a BiB transaction to the terminal.
	 *
	 * @param args BiBTransactionArgs see this argument for more information.
	 * @return 1 if the command was accepted, otherwise 0
	 */
	public int biBTransaction(BiBTransactionArgs args) {

		int retVal = 0;
		if (isBasicInternalResourcesAllocated()) {
			// writing the user command to the log file
			writeUserCommandToLog("BiBTransaction("
					+ Integer.toString(args.getAmount()) + ", "
					+ args.getTransactionData() + ")");

			int rejectCode = _inputValidator.validateForBibTransaction(args);
			if (rejectCode == -1) {
				GuiCommand cmd = new GuiCommand(
						GuiCommand.enCommand.GUICMD_BIB_TRANSACTION);
				cmd.setBibAmount(args.getAmount());
				cmd.setBibData(args.getTransactionData());

				retVal = tryCommand(cmd);
			} else {
				ctrlRejectMethodCall(rejectCode);

			}
		}
		return retVal;
	} // BiBTransaction

	/**
	 * Adding the BaxiCtrlEventListener to you BaxiCtrl.
	 *
	 * @param baxiCtrlEventListener for the message that should go to the user of the BaxiCtrl
	 */
	public void addBaxiCtrlEventListener(BaxiCtrlEventListener baxiCtrlEventListener) {
		eventDispatcher.addBaxiCtrlEventListener(baxiCtrlEventListener);
	}

	/**
	 * Removing the BaxiCtrlEventListener from you BaxiCtrl.
	 *
	 * @param baxiCtrlEventListener to be removed from the BaxiCtrl.
	 */
	public void removeBaxiCtrlEventListener(BaxiCtrlEventListener baxiCtrlEventListener) {

		eventDispatcher.removeBaxiCtrlEventListener(baxiCtrlEventListener);
	}

	public String getTerminalSerialNumber() {
		return _TerminalSerialNumber;
	}

	public void setTerminalSerialNumber(String TerminalSerialNumber) {
		_TerminalSerialNumber = TerminalSerialNumber;
	}

	public String getTerminalID() {
		return _TerminalID;
	}

	public void setTerminalID(String terminalID) {
		_TerminalID = terminalID;
	}

	/**
	 * Unlocks the TID supervision of this BAXI, by removing the file that is
	 * used for this setting.
	 *
	 * @return the result of removing the TID supervision file.
	 */
	public boolean unlockTidSupervision() {
		return TidSupervision.removeTIDSupervisionFile();
	}

	/**
	 * This function will set the properties to their default values.
	 */
	public void setDefaultProperties() {
		// Replaces the -1 sentinels, so the properties file is no longer consulted for these
		// fields on the next read. The MsgRouter settings are left as they are.
		DefaultValueLoader loader = new DefaultValueLoader();
		setLogFilePrefix(loader.getDefaultValue("LogFilePrefix"));
		setLogFilePath(loader.getDefaultValue("LogFilePath"));
		setLogFileLen(Integer.parseInt(loader.getDefaultValue("LogFileLen")));
		setHostIpAddress(loader.getDefaultValue("HostIpAddress"));
		setVendorInfoExtended(loader.getDefaultValue("VendorInfoExtended"));
		setBaudRate(Integer.parseInt(loader.getDefaultValue("BaudRate")));
		setHostPort(Integer.parseInt(loader.getDefaultValue("HostPort")));
		setTraceLevel(Integer.parseInt(loader.getDefaultValue("TraceLevel")));
		setComPort(Integer.parseInt(loader.getDefaultValue("ComPort")));
		// The flags are stored as "1" or "0", so only "1" is true. Integer.parseInt throws
		// NumberFormatException on non-numeric defaults.
		setIndicateEotTransaction("1".equals(loader.getDefaultValue("IndicateEotTransaction")));
		setCutterSupport("1".equals(loader.getDefaultValue("CutterSupport")));
		setPrinterWidth(Integer.parseInt(loader.getDefaultValue("PrinterWidth")));
		setDisplayWidth(Integer.parseInt(loader.getDefaultValue("DisplayWidth")));
		setPowerCycleCheck("1".equals(loader
				.getDefaultValue("PowerCycleCheck")));
		setTidSupervision("1".equals(loader
				.getDefaultValue("TidSupervision")));
		setAutoGetCustomerInfo("1".equals(loader
				.getDefaultValue("AutoGetCustomerInfo")));
		setTerminalReady(Integer.parseInt(loader
				.getDefaultValue("TerminalReady")));
		setUseDisplayTextID(Integer.parseInt(loader
				.getDefaultValue("UseDisplayTextID")));
		setUseExtendedLocalMode(Integer.parseInt(loader
				.getDefaultValue("UseExtendedLocalMode")));
		setCommunicationDriver(loader.getDefaultValue("CommunicationDriver"));
		setUseSplitDisplayText("1".equals(loader
				.getDefaultValue("UseSplitDisplayText")));
		setUse2KBuffer("1".equals(loader.getDefaultValue("Use2KBuffer")));
		setPreventLoyaltyFromPurchase("1".equals(loader.getDefaultValue("PreventLoyaltyFromPurchase")));
		setPinByPass("1".equals(loader.getDefaultValue("PinByPass")));
		setCardInfoAllAsInt(
				Integer.parseInt(loader.getDefaultValue("CardInfoAll")));
		setSocketListenerPort(
				Integer.parseInt(loader.getDefaultValue("SocketListenerPort")));
		setLogAutoDeleteDays(
				Integer.parseInt(loader.getDefaultValue("LogAutoDeleteDays")));
		setAlwaysUseTotalAmountInExtendedLM("1".equals(
				loader.getDefaultValue("AlwaysUseTotalAmountInExtendedLM")));
		setLinkControlTimeout(
				Integer.parseInt(loader.getDefaultValue("LinkControlTimeout")));
		setTerminalID(loader.getDefaultValue("TerminalID"));

	}

	protected void setTerminalType(String terminalType){
		_TerminalType = terminalType;
	}

	protected void setTerminalDeviceDataTLD(byte [] terminalDeviceData){
		_TerminalDeviceData_TLD = terminalDeviceData;
	}

	protected void setSiteID(String siteID){
		_SiteID = siteID;
	}

	protected void setTerminalSwcVersion(String terminalSwcVersion){
		_TerminalSwcVersion = terminalSwcVersion;
	}

	protected String getSiteID(){
		return _SiteID;
	}

	protected String getTerminalSwcVersion(){
		return _TerminalSwcVersion;
	}

	protected void setBaxiCtrlMsgListener(BaxiCtrlMsgListener listener){
		this.baxiCtrlMsgThread = listener;
	}

	protected BaxiCtrlMsgListener getBaxiCtrlMsgListener(){
		return this.baxiCtrlMsgThread;
	}
    public int sendPendingPrintJsonMsg() {
        int retVal = 1;
        if (_jsonMessagesToSendList != null && _jsonMessagesToSendList.size() > 0){
            // Only the first pending chunk is sent per call; the caller calls again to send the
            // next one. With nothing pending the method returns 1 and sends nothing.
            GuiCommand command = _jsonMessagesToSendList.getFirst();
            retVal = tryCommand(command);
            writeUserCommandToLog("SendJson(" + command.getData() + ")," + "length: "+ command.getData().length());
            // The head chunk is removed whether or not tryCommand() accepted it, so each call
            // moves one step through the list. A rejected chunk is not resent.
            _jsonMessagesToSendList.removeFirst();
        }
        return retVal;
    }

    public void cleanUpJsonMessagesToSendList(){
        // The null check covers a call from the shutdown hook when the constructor failed before
        // creating the list.
        if (_jsonMessagesToSendList != null && _jsonMessagesToSendList.size() > 0) {
            _jsonMessagesToSendList.clear();
        }
    }
}
