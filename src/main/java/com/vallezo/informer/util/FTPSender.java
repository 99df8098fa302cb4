package com.vallezo.informer.util;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InformerClientService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPSClient;

public class FTPSender {

	InformerClientService service;
	public FTPSender(InformerClientService service){
		this.service = service;
		if(service == null){
			throw new RuntimeException("Cannot create FTPSender without providing a valid client reference.");
		}
	}

	/** Send a package of the application data. Uses properties stored by the client service to define the parameters required (FTP host, user, password, SSL usage, and destination directory). */
	public void sendPackage(){
		String hostName = getPropertyTolerant("ftp.host", null);
		String userName = getPropertyTolerant("ftp.user", null);
		String password = getPropertyTolerant("ftp.password", null);
		boolean useSSL = "true".equals(getPropertyTolerant("ftp.ssl", null));
		String workingDir = getPropertyTolerant("ftp.dir", null);

		sendPackage(hostName, userName, password, useSSL, workingDir);
	}

	/** Fetch a client service property by name, logging and returning null if the persistence lookup fails. */
	protected String getPropertyTolerant(String name, String defaultValue){
		try {
			return service.getProperty(name, null);
		}

		catch (SqlPersistenceException sqlPFail) {
			/* LOG: indicate we failed to fetch the property */
			Constants.INFORMER_CLIENT_LOGGER.warn("Error encounted when trying to fetch property \"" + name + "\"; falling back to default of " + defaultValue, sqlPFail);
		}

		return null;
	}

	/** Upload the application's data directory as a ZIP archive to a remote FTP server on a background thread. Explicitly provide all parameters needed to do so.
	 * @param hostName The host name or IP address of the server.
	 * @param userName The user name for the FTP session.
	 * @param password The password for the FTP session.
	 * @param useSSL whether to use an FTPS (SSL/TLS) connection.
	 * @param workingDir The directory the package should be uploaded to, or null to use the login directory.
	 */
	public void sendPackage(String hostName, String userName, String password, boolean useSSL, String workingDir){


		/* ensure host and credentials are defined */
		if(hostName != null && userName != null && password != null){
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					FTPClient clientCon;
					if (useSSL)
						clientCon = new FTPSClient();
					else
						clientCon = new FTPClient();

					File file = null;
					try
					{
						clientCon.connect(hostName);
						clientCon.login(userName,password);
						if (useSSL) {
							/* protect the data channel too, not only the control channel */
							((FTPSClient) clientCon).execPBSZ(0);
							((FTPSClient) clientCon).execPROT("P");
						}
						if (workingDir != null)
							clientCon.changeWorkingDirectory(workingDir);
						clientCon.setFileType(FTP.BINARY_FILE_TYPE);

						file = createPackage();
						if (file == null)
							throw new IOException("The application package could not be created.");

						try (InputStream input = new FileInputStream(file)) {
							clientCon.setBufferSize(2*1024*1024);
							clientCon.storeFile(file.getName(), input);
						}

					} catch (IOException e)
					{
						Constants.INFORMER_CLIENT_LOGGER.error(e.getMessage(), e);
					}finally
					{
						if (clientCon.isConnected()) {
							try { clientCon.logout(); } catch (IOException e) { }
							try { clientCon.disconnect(); } catch (IOException e) { }
						}

						if (file!=null)
							file.delete();
					}



				}
			}).start();
		}else {
			Constants.INFORMER_CLIENT_LOGGER.warn("Host name, user name, or password was not provided when attempting to send the application package, aborting.");
			return;
		}

	}


	private File createPackage()
	{
		File sourcePackage = service.getFilesDir().getParentFile();
		try
		{
			File zipFile = new File(sourcePackage.getPath()+File.separator+"app_package.zip");
			ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
			for(File file: sourcePackage.listFiles())
			{
				if (!file.getPath().equals(zipFile.getPath()) && 
					!file.getPath().equalsIgnoreCase(sourcePackage.getPath()+File.separator+"app_webview") && 
					!file.getPath().equalsIgnoreCase(sourcePackage.getPath()+File.separator+"cache")){
						addFile(file, out, sourcePackage);
				}
			}
			out.close();
			return zipFile;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private void addFile(File file, ZipOutputStream out, File app) throws IOException
	{
		if (!file.isDirectory()) // if the current file is not a directory
		{
			byte data[] = new byte[2048];
			try (FileInputStream fi = new FileInputStream(file);
			     BufferedInputStream in = new BufferedInputStream(fi, 2048)) {
				String filePath = app.toURI().relativize(file.toURI()).getPath();
				ZipEntry entry = new ZipEntry(filePath);
				out.putNextEntry(entry); // put the entry in the zip archive
				// write the file to the archive
				int count;
				while ((count = in.read(data, 0, 2048)) != -1)
				{
					out.write(data, 0, count);
				}
			}
		} else
		{
			// if the current file is a directory, get a list of sub-files
			// in that directory
			File[] filesInDirectory = file.listFiles();
			for (File fileInDirectory : filesInDirectory)
			{
				// execute the addFile() method recursively for each of the 
				// files in the current directory. 
				addFile(fileInDirectory, out, app);
			}
		}
	}
	
	
}
